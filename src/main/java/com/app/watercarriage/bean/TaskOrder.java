/*
 * Holds one order record as a flat, serializable set of string values, with a plain getter and
 * setter for each field and a toString that prints them all. Nothing is computed or checked here.
 * Each setter stores what it is given, each getter returns it unchanged, and every field stays
 * null until it is set. Values that look numeric, such as counts and amounts, are kept as text, so
 * any arithmetic or comparison is left to the caller, which must parse them and handle null or
 * non-numeric text.
 */
package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * The class is Serializable but declares no serialVersionUID, so the JVM derives one from the
 * class's structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize. No equals or hashCode is defined, so two
 * instances with the same ID are still distinct entries in sets and as map keys.
 */
public class TaskOrder implements Serializable {

	/**
	 * Every field is a String with no initializer, so an instance built by the implicit
	 * no-argument constructor has all values null. Because String is serializable, each field is
	 * written out during serialization.
	 */
	private String ID;//ID
	private String ORDERCODE;//订单编号
	private String ORDEROPERATION0;//操作0
	private String ORDEROPERATION1;//操作1
	private String ORDEROPERATION2;//操作2
	private String ORDEROPERATION3;//操作3
	private String SID;// 用户ID
	private String COMMODITYTOTAL;// 商品总数
	private String FREIGHT;// 运费
	private String INTEGRAL;// 积分总数
	private String OFFSETFREIGHT;// 抵消运费
	private String COUPONSID;// 优惠卷ID
	private String ORDERSOURCE;// 订单来源
	private String ORDERTYPE;// 订单类型
	private String CURRENTPHASE;// 当前阶段
	private String CURRENTSTATE;// 当前状态
	private String CREATEBY;// 创建人
	private String CREATEDATE;// 创建时间
	private String LASTUPDATEBY;// 更新人
	private String LASTUPDATEDATE;// 更新时间
	private String ISDELETE;// 是否删除
	private String OLDORDERCODE;// 之前的订单
	private String PAYMENTTYPE;// 付款方式
	private String ADDRESS;// 收货地址
	private String WID;//  收货地址ID
	private String CONTACT;// 联系人
	private String CONTACTPHONE;// 联系方式
	private String TRANSPORTER;// 送货员ID
	private String USERCAR;// 送货车ID
	private String REMARK;// 备注
	private String PAYWAY;// 付款方式
	private String ISBUCKET;// 是否桶装
	private String WATERTICKETID;// 水票Id
	private String RINVOICE;// 普通发票
	private String ORDERSGROUPID;// 关联订单
	/**
	 * Held as text like the other counts, so a value such as "3" needs Integer.parseInt before
	 * use. Passing null or an empty string to parseInt throws NumberFormatException, so callers
	 * must guard for an unset field.
	 */
	private String WATERTICKETNUM;// 水票数
	private String HANDLEUSERID;// 签字人
	private String IDCARD;// 证件号码
	/**
	 * The fields from here to the end carry no description in the code. Their meaning comes only
	 * from whatever fills them.
	 */
	private String SIGNCODE;
	private String DATALABLE;
	private String RN;
	private String U_CN_NAME;
	private String RETURNTYPES;
	private String ZFFS;
	private String CNUMBER;
	private String COMNAME;
	/**
	 * Lists every field in declaration order as NAME=value pairs. A null field prints as the text
	 * null through string concatenation. A newly added field does not appear here unless it is
	 * added by hand.
	 */
	@Override
	public String toString() {
		return "TaskOrder [ID=" + ID + ", ORDERCODE=" + ORDERCODE
				+ ", ORDEROPERATION0=" + ORDEROPERATION0 + ", ORDEROPERATION1="
				+ ORDEROPERATION1 + ", ORDEROPERATION2=" + ORDEROPERATION2
				+ ", ORDEROPERATION3=" + ORDEROPERATION3 + ", SID=" + SID
				+ ", COMMODITYTOTAL=" + COMMODITYTOTAL + ", FREIGHT=" + FREIGHT
				+ ", INTEGRAL=" + INTEGRAL + ", OFFSETFREIGHT=" + OFFSETFREIGHT
				+ ", COUPONSID=" + COUPONSID + ", ORDERSOURCE=" + ORDERSOURCE
				+ ", ORDERTYPE=" + ORDERTYPE + ", CURRENTPHASE=" + CURRENTPHASE
				+ ", CURRENTSTATE=" + CURRENTSTATE + ", CREATEBY=" + CREATEBY
				+ ", CREATEDATE=" + CREATEDATE + ", LASTUPDATEBY="
				+ LASTUPDATEBY + ", LASTUPDATEDATE=" + LASTUPDATEDATE
				+ ", ISDELETE=" + ISDELETE + ", OLDORDERCODE=" + OLDORDERCODE
				+ ", PAYMENTTYPE=" + PAYMENTTYPE + ", ADDRESS=" + ADDRESS
				+ ", WID=" + WID + ", CONTACT=" + CONTACT + ", CONTACTPHONE="
				+ CONTACTPHONE + ", TRANSPORTER=" + TRANSPORTER + ", USERCAR="
				+ USERCAR + ", REMARK=" + REMARK + ", PAYWAY=" + PAYWAY
				+ ", ISBUCKET=" + ISBUCKET + ", WATERTICKETID="
				+ WATERTICKETID + ", RINVOICE=" + RINVOICE + ", ORDERSGROUPID="
				+ ORDERSGROUPID + ", WATERTICKETNUM=" + WATERTICKETNUM
				+ ", HANDLEUSERID=" + HANDLEUSERID + ", IDCARD=" + IDCARD
				+ ", SIGNCODE=" + SIGNCODE + ", DATALABLE=" + DATALABLE
				+ ", RN=" + RN + ", U_CN_NAME=" + U_CN_NAME + ", RETURNTYPES="
				+ RETURNTYPES + ", ZFFS=" + ZFFS + ", CNUMBER=" + CNUMBER
				+ ", COMNAME=" + COMNAME + "]";
	}
	/**
	 * The accessor names keep the fields' upper-case spelling. Because each name begins with two
	 * capitals, JavaBeans introspection leaves it unchanged, so getID maps to the property ID
	 * rather than iD. The same holds for every getter and setter pair below.
	 */
	public String getID() {
		return ID;
	}
	public void setID(String ID) {
		this.ID = ID;
	}
	public String getORDERCODE() {
		return ORDERCODE;
	}
	public void setORDERCODE(String ORDERCODE) {
		this.ORDERCODE = ORDERCODE;
	}
	public String getORDEROPERATION0() {
		return ORDEROPERATION0;
	}
	public void setORDEROPERATION0(String ORDEROPERATION0) {
		this.ORDEROPERATION0 = ORDEROPERATION0;
	}
	public String getORDEROPERATION1() {
		return ORDEROPERATION1;
	}
	public void setORDEROPERATION1(String ORDEROPERATION1) {
		this.ORDEROPERATION1 = ORDEROPERATION1;
	}
	public String getORDEROPERATION2() {
		return ORDEROPERATION2;
	}
	public void setORDEROPERATION2(String ORDEROPERATION2) {
		this.ORDEROPERATION2 = ORDEROPERATION2;
	}
	public String getORDEROPERATION3() {
		return ORDEROPERATION3;
	}
	public void setORDEROPERATION3(String ORDEROPERATION3) {
		this.ORDEROPERATION3 = ORDEROPERATION3;
	}
	public String getSID() {
		return SID;
	}
	public void setSID(String SID) {
		this.SID = SID;
	}
	public String getCOMMODITYTOTAL() {
		return COMMODITYTOTAL;
	}
	public void setCOMMODITYTOTAL(String COMMODITYTOTAL) {
		this.COMMODITYTOTAL = COMMODITYTOTAL;
	}
	public String getFREIGHT() {
		return FREIGHT;
	}
	public void setFREIGHT(String FREIGHT) {
		this.FREIGHT = FREIGHT;
	}
	public String getINTEGRAL() {
		return INTEGRAL;
	}
	public void setINTEGRAL(String INTEGRAL) {
		this.INTEGRAL = INTEGRAL;
	}
	public String getOFFSETFREIGHT() {
		return OFFSETFREIGHT;
	}
	public void setOFFSETFREIGHT(String OFFSETFREIGHT) {
		this.OFFSETFREIGHT = OFFSETFREIGHT;
	}
	public String getCOUPONSID() {
		return COUPONSID;
	}
	public void setCOUPONSID(String COUPONSID) {
		this.COUPONSID = COUPONSID;
	}
	public String getORDERSOURCE() {
		return ORDERSOURCE;
	}
	public void setORDERSOURCE(String ORDERSOURCE) {
		this.ORDERSOURCE = ORDERSOURCE;
	}
	public String getORDERTYPE() {
		return ORDERTYPE;
	}
	public void setORDERTYPE(String ORDERTYPE) {
		this.ORDERTYPE = ORDERTYPE;
	}
	public String getCURRENTPHASE() {
		return CURRENTPHASE;
	}
	public void setCURRENTPHASE(String CURRENTPHASE) {
		this.CURRENTPHASE = CURRENTPHASE;
	}
	public String getCURRENTSTATE() {
		return CURRENTSTATE;
	}
	public void setCURRENTSTATE(String CURRENTSTATE) {
		this.CURRENTSTATE = CURRENTSTATE;
	}
	public String getCREATEBY() {
		return CREATEBY;
	}
	public void setCREATEBY(String CREATEBY) {
		this.CREATEBY = CREATEBY;
	}
	public String getCREATEDATE() {
		return CREATEDATE;
	}
	public void setCREATEDATE(String CREATEDATE) {
		this.CREATEDATE = CREATEDATE;
	}
	public String getLASTUPDATEBY() {
		return LASTUPDATEBY;
	}
	public void setLASTUPDATEBY(String LASTUPDATEBY) {
		this.LASTUPDATEBY = LASTUPDATEBY;
	}
	public String getLASTUPDATEDATE() {
		return LASTUPDATEDATE;
	}
	public void setLASTUPDATEDATE(String LASTUPDATEDATE) {
		this.LASTUPDATEDATE = LASTUPDATEDATE;
	}
	public String getISDELETE() {
		return ISDELETE;
	}
	public void setISDELETE(String ISDELETE) {
		this.ISDELETE = ISDELETE;
	}
	public String getOLDORDERCODE() {
		return OLDORDERCODE;
	}
	public void setOLDORDERCODE(String OLDORDERCODE) {
		this.OLDORDERCODE = OLDORDERCODE;
	}
	public String getPAYMENTTYPE() {
		return PAYMENTTYPE;
	}
	public void setPAYMENTTYPE(String PAYMENTTYPE) {
		this.PAYMENTTYPE = PAYMENTTYPE;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}
	public String getWID() {
		return WID;
	}
	public void setWID(String WID) {
		this.WID = WID;
	}
	public String getCONTACT() {
		return CONTACT;
	}
	public void setCONTACT(String CONTACT) {
		this.CONTACT = CONTACT;
	}
	public String getCONTACTPHONE() {
		return CONTACTPHONE;
	}
	public void setCONTACTPHONE(String CONTACTPHONE) {
		this.CONTACTPHONE = CONTACTPHONE;
	}
	public String getTRANSPORTER() {
		return TRANSPORTER;
	}
	public void setTRANSPORTER(String TRANSPORTER) {
		this.TRANSPORTER = TRANSPORTER;
	}
	public String getUSERCAR() {
		return USERCAR;
	}
	public void setUSERCAR(String USERCAR) {
		this.USERCAR = USERCAR;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}
	/**
	 * PAYWAY and PAYMENTTYPE are separate fields, and setting one leaves the other untouched. Code
	 * that reads either must know which one its data source filled.
	 */
	public String getPAYWAY() {
		return PAYWAY;
	}
	public void setPAYWAY(String PAYWAY) {
		this.PAYWAY = PAYWAY;
	}
	public String getISBUCKET() {
		return ISBUCKET;
	}
	public void setISBUCKET(String ISBUCKET) {
		this.ISBUCKET = ISBUCKET;
	}
	public String getWATERTICKETID() {
		return WATERTICKETID;
	}
	public void setWATERTICKETID(String WATERTICKETID) {
		this.WATERTICKETID = WATERTICKETID;
	}
	public String getRINVOICE() {
		return RINVOICE;
	}
	public void setRINVOICE(String RINVOICE) {
		this.RINVOICE = RINVOICE;
	}
	public String getORDERSGROUPID() {
		return ORDERSGROUPID;
	}
	public void setORDERSGROUPID(String ORDERSGROUPID) {
		this.ORDERSGROUPID = ORDERSGROUPID;
	}
	public String getWATERTICKETNUM() {
		return WATERTICKETNUM;
	}
	public void setWATERTICKETNUM(String WATERTICKETNUM) {
		this.WATERTICKETNUM = WATERTICKETNUM;
	}
	public String getHANDLEUSERID() {
		return HANDLEUSERID;
	}
	public void setHANDLEUSERID(String HANDLEUSERID) {
		this.HANDLEUSERID = HANDLEUSERID;
	}
	public String getIDCARD() {
		return IDCARD;
	}
	public void setIDCARD(String IDCARD) {
		this.IDCARD = IDCARD;
	}
	public String getSIGNCODE() {
		return SIGNCODE;
	}
	public void setSIGNCODE(String SIGNCODE) {
		this.SIGNCODE = SIGNCODE;
	}
	public String getDATALABLE() {
		return DATALABLE;
	}
	public void setDATALABLE(String DATALABLE) {
		this.DATALABLE = DATALABLE;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String RN) {
		this.RN = RN;
	}
	/**
	 * The underscores stay in the derived property name, so the bean property is exactly
	 * U_CN_NAME.
	 */
	public String getU_CN_NAME() {
		return U_CN_NAME;
	}
	public void setU_CN_NAME(String U_CN_NAME) {
		this.U_CN_NAME = U_CN_NAME;
	}
	public String getRETURNTYPES() {
		return RETURNTYPES;
	}
	public void setRETURNTYPES(String RETURNTYPES) {
		this.RETURNTYPES = RETURNTYPES;
	}
	public String getZFFS() {
		return ZFFS;
	}
	public void setZFFS(String ZFFS) {
		this.ZFFS = ZFFS;
	}
	public String getCNUMBER() {
		return CNUMBER;
	}
	public void setCNUMBER(String CNUMBER) {
		this.CNUMBER = CNUMBER;
	}
	public String getCOMNAME() {
		return COMNAME;
	}
	/**
	 * Like every setter here, this stores the reference as given, with no trimming, null check or
	 * format check.
	 */
	public void setCOMNAME(String COMNAME) {
		this.COMNAME = COMNAME;
	}


}
