package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * 备注
 */
public class Remark implements Serializable {
}
