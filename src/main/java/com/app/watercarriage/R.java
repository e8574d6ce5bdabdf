package com.app.watercarriage;

/*
Heres a couple of important things to understand about the directory structure:

The resource ID of all resources go into the generated R class nested in their respective classes using the name of the resource files.
Example: strings.xml would yield an ID at R.string.
One or zero files per resource type go into res/values/, such as arrays.xml, colors.xml, dimen.xml, strings.xml, and styles.xml. These
files cover most resource types, with the following exceptions.
XML files saved in res/xml/ are compiled into Android binary XML and are referenced by the resource ID of the file name, not the
value contains within. For example, layout files (discussed below), are a type of XML file that define a user's interface.
Animation (frame and tween) files are XML files used for animations and are saved individually in res/anim/.
Most raw data (video and sound files) goes in res/raw/, but you can also save XML files here if you do not want
Android to automatically compile them as described above.
Files saved in res/drawable/ are bitmaps or XML files that compile into a bitmap or nine-patch images. Every bitmap goes into either
this directory or one of the other drawable directories, such as res/drawable-hdpi/, if you are adding alternative resources.
 */
public final class R
{
    public static final class anim
    {
        public static final int from_left_in = 0x7f040000;

        public static final int from_right_in = 0x7f040001;

        public static final int reverse_anim = 0x7f040002;

        public static final int rotating = 0x7f040003;

        public static final int scale = 0x7f040004;

        public static final int to_left_out = 0x7f040005;

        public static final int to_right_out = 0x7f040006;
    }

    public static final class array
    {
        public static final int remark = 0x7f060000;// 备注

        public static final int type = 0x7f060001;

        public static final int number = 0x7f060002;

        public static final int sign_out_reasons = 0x7f060003;
    }

    public static final class attr
    {
    }

    public static final class color
    {
        public static final int FF4D4D = 0x7f070000;

        public static final int white = 0x7f070001;

        public static final int black = 0x7f070002;

        public static final int gray = 0x7f070003;

        public static final int red = 0x7f070004;
    }

    public static final class dimen
    {

        public static final int activity_horizontal_margin = 0x7f080000;

        public static final int activity_vertical_margin = 0x7f080001;

    }

    public static final class drawable
    {

        public static final int anniu = 0x7f020000;

        public static final int beijing1 = 0x7f020001;

        public static final int beijing2 = 0x7f020002;

        public static final int bg_1 = 0x7f020003;

        public static final int bg_3 = 0x7f020004;

        public static final int bg_4 = 0x7f020005;

        public static final int bg_5 = 0x7f020006;

        public static final int bg_6 = 0x7f020007;

        public static final int bg_7 = 0x7f020008;

        public static final int bg_8 = 0x7f020009;

        public static final int bg_9 = 0x7f02000a;

        public static final int bg_btn = 0x7f02000b;

        public static final int bg_hui = 0x7f02000c;

        public static final int btn_checked = 0x7f02000d;

        public static final int btn_normal = 0x7f02000e;

        public static final int calendar_month_left = 0x7f02000f;

        public static final int calendar_month_right = 0x7f020010;

        public static final int check_box_style2 = 0x7f020011;

        public static final int check_off = 0x7f020012;

        public static final int check_on = 0x7f020013;

        public static final int cuidan = 0x7f020014;

        public static final int delete = 0x7f020015;

        public static final int denglutiao = 0x7f020016;

        public static final int diaobo = 0x7f020017;

        public static final int diaobo2 = 0x7f020018;

        public static final int diaoboanniu = 0x7f020019;

        public static final int dislistdown = 0x7f02001a;

        public static final int down = 0x7f02001b;

        public static final int fanhui = 0x7f02001c;

        public static final int feimaotuibeijing = 0x7f02001d;

        public static final int first_normal = 0x7f02001e;

        public static final int gengduo = 0x7f02001f;

        public static final int home_textview_selector = 0x7f020020;

        public static final int ic_diaobo_selector = 0x7f020021;

        public static final int ic_launcher = 0x7f020022;

        public static final int ic_shangpin_selector = 0x7f020023;

        public static final int ic_songshui_selector = 0x7f020024;

        public static final int ic_wode_selector = 0x7f020025;

        public static final int icon = 0x7f020026;

        public static final int icon_1 = 0x7f020027;

        public static final int je = 0x7f020028;

        public static final int jianshao = 0x7f020029;

        public static final int jifenbeijing = 0x7f02002a;

        public static final int judan = 0x7f02002b;

        public static final int kaoqin = 0x7f02002c;

        public static final int last_normal = 0x7f02002d;

        public static final int load_failed = 0x7f02002e;

        public static final int load_succeed = 0x7f02002f;

        public static final int loading = 0x7f020030;

        public static final int middle_normal = 0x7f020031;

        public static final int mima = 0x7f020032;

        public static final int mrtx = 0x7f020033;

        public static final int pull_icon_big = 0x7f020034;

        public static final int pullup_icon_big = 0x7f020035;

        public static final int rb_selector = 0x7f020036;

        public static final int rbdaixuan = 0x7f020037;

        public static final int rbxuanzhong = 0x7f020038;

        public static final int real_time_location = 0x7f020039;

        public static final int refresh_failed = 0x7f02003a;

        public static final int refresh_succeed = 0x7f02003b;

        public static final int refreshing = 0x7f02003c;

        public static final int sashui = 0x7f02003d;

        public static final int shangpin = 0x7f02003e;

        public static final int shangpin2 = 0x7f02003f;

        public static final int shape_check_in = 0x7f020040;

        public static final int shape_check_out = 0x7f020041;

        public static final int shezhi = 0x7f020042;

        public static final int shuzi = 0x7f020043;

        public static final int songshui1 = 0x7f020044;

        public static final int songshui2 = 0x7f020045;

        public static final int tch_order_dialog_button_style = 0x7f020046;

        public static final int tch_tab_style1 = 0x7f020047;

        public static final int tiao = 0x7f020048;

        public static final int wode = 0x7f020049;

        public static final int wode1 = 0x7f02004a;

        public static final int wode2 = 0x7f02004b;

        public static final int xialakuang = 0x7f02004c;

        public static final int xiaoxi = 0x7f02004d;

        public static final int xinchou = 0x7f02004e;

        public static final int xing1 = 0x7f02004f;

        public static final int xing2 = 0x7f020050;

        public static final int xing3 = 0x7f020051;

        public static final int zengjia = 0x7f020052;

    }

    public static final class id
    {

        public static final int action_settings = 0x7f0c017e;// 设置

        public static final int app_dialog = 0x7f0c00f0;

        public static final int btn_changepsw_commit = 0x7f0c0003;

        public static final int btn_commit = 0x7f0c004c;

        public static final int btn_dialog_cancel = 0x7f0c00f4;

        public static final int btn_dialog_ok = 0x7f0c00f5;

        public static final int btn_faqidiaobodan = 0x7f0c011f;

        public static final int btn_find = 0x7f0c0022;

        public static final int btn_huoqudiaobodan = 0x7f0c00e2;

        public static final int btn_judan = 0x7f0c00df;

        public static final int btn_login = 0x7f0c0062;// 登录

        public static final int btn_lookmap = 0x7f0c0172;

        public static final int btn_okjiedan = 0x7f0c0173;// 接单

        public static final int btn_qiandao = 0x7f0c0084;

        public static final int btn_qianshou = 0x7f0c00e0;

        public static final int btn_qrps = 0x7f0c00eb;

        public static final int btn_queren = 0x7f0c0151;

        public static final int btn_queren_zy = 0x7f0c0137;

        public static final int btn_sashui_ok = 0x7f0c005e;

        public static final int btn_soft_up_ok = 0x7f0c017d;

        public static final int btn_waterback = 0x7f0c0095;

        public static final int calendar = 0x7f0c0021;

        public static final int calendarCenter = 0x7f0c001e;

        public static final int calendarLeft = 0x7f0c001f;

        public static final int calendarRight = 0x7f0c0020;

        public static final int chk_item_delete = 0x7f0c0108;

        public static final int chk_message_deleteAll = 0x7f0c006f;

        public static final int ddlx = 0x7f0c015f;

        public static final int ddlx_qs = 0x7f0c009d;

        public static final int et_carnum = 0x7f0c013a;// 车牌号输入

        public static final int et_confirm_password = 0x7f0c0002;// 确认密码

        public static final int et_find_user = 0x7f0c004e;// 查找用户

        public static final int et_new_password = 0x7f0c0001;

        public static final int et_password = 0x7f0c0061;// 密码

        public static final int et_primary_code = 0x7f0c0000;// 原密码

        public static final int et_username = 0x7f0c0060;// 用户名

        public static final int et_yatongmoney = 0x7f0c00bf;// 请输入押桶金额

        public static final int find_user_back = 0x7f0c004d;

        public static final int fl = 0x7f0c0063;

        public static final int head_view = 0x7f0c0116;

        public static final int ibtn_CJ_wujialun_jiashao = 0x7f0c002e;// -

        public static final int ibtn_CJ_wujialun_zengjia = 0x7f0c0030;// +

        public static final int ibtn_KQ_sanjialun_jiashao = 0x7f0c0028;// -

        public static final int ibtn_KQ_sanjialun_zengjia = 0x7f0c002a;// +

        public static final int ibtn_KQ_wujialun_jiashao = 0x7f0c002b;// -

        public static final int ibtn_KQ_wujialun_zengjia = 0x7f0c002d;// +

        public static final int ibtn_back = 0x7f0c0178;

        public static final int ibtn_back_fqdb = 0x7f0c0024;

        public static final int ibtn_back_sjid = 0x7f0c00e1;

        public static final int ibtn_hdlcjs_jiashao = 0x7f0c0034;// -

        public static final int ibtn_hdlcjs_zengjia = 0x7f0c0036;// +

        public static final int ibtn_huantong_jiashao = 0x7f0c00c8;// -

        public static final int ibtn_huantong_zengjia = 0x7f0c00ca;// +

        public static final int ibtn_jiaotao_jiashao = 0x7f0c0046;// -

        public static final int ibtn_jiaotao_zengjia = 0x7f0c0048;// +

        public static final int ibtn_loutong_jiashao = 0x7f0c00d4;// -

        public static final int ibtn_loutong_zengjia = 0x7f0c00d6;// +

        public static final int ibtn_mabu_jiashao = 0x7f0c0049;// -

        public static final int ibtn_mabu_zengjia = 0x7f0c004b;// +

        public static final int ibtn_qiantong_jiashao = 0x7f0c00cc;// -

        public static final int ibtn_qiantong_zengjia = 0x7f0c00ce;// +

        public static final int ibtn_sashui_jiashao = 0x7f0c0057;// -

        public static final int ibtn_sashui_zengjia = 0x7f0c0059;// +

        public static final int ibtn_shoutao_jiashao = 0x7f0c0043;// -

        public static final int ibtn_shoutao_zengjia = 0x7f0c0045;// +

        public static final int ibtn_shoutong_jiashao = 0x7f0c00d0;// -

        public static final int ibtn_shoutong_zengjia = 0x7f0c00d2;// +

        public static final int ibtn_sjlkwzs_jiashao = 0x7f0c0037;// -

        public static final int ibtn_sjlkwzs_zengjia = 0x7f0c0039;// +

        public static final int ibtn_st_jiashao = 0x7f0c003d;// -

        public static final int ibtn_st_zengjia = 0x7f0c003f;// +

        public static final int ibtn_tuitong_jiashao = 0x7f0c00c0;// -

        public static final int ibtn_tuitong_zengjia = 0x7f0c00c2;// +

        public static final int ibtn_wjlkwzs_jiashao = 0x7f0c003a;// -

        public static final int ibtn_wjlkwzs_zengjia = 0x7f0c003c;// +

        public static final int ibtn_wjlttcjs_jiashao = 0x7f0c0031;// -

        public static final int ibtn_wjlttcjs_zengjia = 0x7f0c0033;// +

        public static final int ibtn_yatong_jiashao = 0x7f0c00bc;// -

        public static final int ibtn_yatong_zengjia = 0x7f0c00be;// +

        public static final int ibtn_zcq_jiashao = 0x7f0c00d8;// -

        public static final int ibtn_zcq_zengjia = 0x7f0c00da;// +

        public static final int ibtn_zengtong_jiashao = 0x7f0c00c4;// -

        public static final int ibtn_zengtong_zengjia = 0x7f0c00c6;// +

        public static final int ibtn_ziyongshui_jiashao = 0x7f0c0040;// -

        public static final int ibtn_ziyongshui_zengjia = 0x7f0c0042;// +

        public static final int imageView1 = 0x7f0c00f3;

        public static final int iv_Order_water = 0x7f0c0068;

        public static final int iv_bottom_home = 0x7f0c0066;

        public static final int iv_bottom_my = 0x7f0c006a;

        public static final int iv_delete = 0x7f0c0050;

        public static final int iv_delete_carnum = 0x7f0c013b;

        public static final int iv_icon = 0x7f0c0103;

        public static final int iv_message = 0x7f0c0087;// 消息

        public static final int iv_set = 0x7f0c008b;

        public static final int iv_setting = 0x7f0c0089;

        public static final int iv_touxiang = 0x7f0c0073;

        public static final int iv_xinchou = 0x7f0c0083;

        public static final int iv_xing1 = 0x7f0c007a;

        public static final int iv_xing2 = 0x7f0c007b;

        public static final int iv_xing3 = 0x7f0c007c;

        public static final int iv_xing4 = 0x7f0c007d;

        public static final int iv_xing5 = 0x7f0c007e;

        public static final int layout = 0x7f0c001d;

        public static final int layout1 = 0x7f0c0098;

        public static final int layout_head_photo = 0x7f0c0112;

        public static final int layout_soft_up_dialog = 0x7f0c017a;

        public static final int line = 0x7f0c00f7;

        public static final int ll1 = 0x7f0c0023;

        public static final int ll_ESQreminder = 0x7f0c00b1;

        public static final int ll_Orderdetail = 0x7f0c0169;

        public static final int ll_address = 0x7f0c016d;

        public static final int ll_bottom_bar = 0x7f0c0064;

        public static final int ll_btn_sigh = 0x7f0c00de;

        public static final int ll_but = 0x7f0c0171;

        public static final int ll_carnum = 0x7f0c0147;// 车牌号码

        public static final int ll_csdd = 0x7f0c0013;

        public static final int ll_diaochuzhanming = 0x7f0c0143;// 调出站台

        public static final int ll_diaochuzhanming_zy = 0x7f0c0127;

        public static final int ll_diaoruzhanming = 0x7f0c0144;// 调入站台

        public static final int ll_diaoruzhanming_zy = 0x7f0c0129;

        public static final int ll_endtime = 0x7f0c0164;

        public static final int ll_endtime_sign = 0x7f0c00a2;// 截止时间

        public static final int ll_huantong = 0x7f0c00c7;

        public static final int ll_jiedanshijian = 0x7f0c0141;// 接单时间

        public static final int ll_jiedansiji = 0x7f0c0145;// 接单司机

        public static final int ll_jiedansiji_zy = 0x7f0c012f;

        public static final int ll_jinglidianhua = 0x7f0c014a;

        public static final int ll_jinglidianhua_zy = 0x7f0c012d;

        public static final int ll_kehucuidan = 0x7f0c00b8;

        public static final int ll_loutong = 0x7f0c00d3;

        public static final int ll_myself = 0x7f0c0069;

        public static final int ll_peisongxinxi = 0x7f0c00b5;

        public static final int ll_qianshoujingli = 0x7f0c0148;

        public static final int ll_qianshoushijian = 0x7f0c014e;// 签收时间

        public static final int ll_qianshouxinxi = 0x7f0c00b3;

        public static final int ll_qiantong = 0x7f0c00cb;

        public static final int ll_qiao = 0x7f0c00d7;

        public static final int ll_qsrcph = 0x7f0c0139;

        public static final int ll_remark = 0x7f0c016f;// 备注信息

        public static final int ll_reminder_beizhu = 0x7f0c00dc;

        public static final int ll_reminder_sign = 0x7f0c00af;

        public static final int ll_requisition = 0x7f0c0067;

        public static final int ll_sanjialun = 0x7f0c0027;

        public static final int ll_sashuixiangqing = 0x7f0c0052;

        public static final int ll_sendwater = 0x7f0c0065;

        public static final int ll_shifuyoutong = 0x7f0c016b;

        public static final int ll_shoutong = 0x7f0c00cf;

        public static final int ll_sjjd = 0x7f0c0138;

        public static final int ll_sjjd_xq = 0x7f0c013c;

        public static final int ll_tickettype_sign = 0x7f0c00ad;

        public static final int ll_title = 0x7f0c00ee;

        public static final int ll_tuitong = 0x7f0c0056;

        public static final int ll_wuzhixianqing = 0x7f0c0150;

        public static final int ll_wuzhixianqing_zy = 0x7f0c0135;

        public static final int ll_xiadanzhanzhang_zy = 0x7f0c012b;

        public static final int ll_xiandanshijian = 0x7f0c0140;

        public static final int ll_xiandanshijian_zy = 0x7f0c0125;

        public static final int ll_xingji = 0x7f0c0079;

        public static final int ll_yatong = 0x7f0c00bb;

        public static final int ll_zengtong = 0x7f0c00c3;

        public static final int ll_zyqd = 0x7f0c011e;

        public static final int ll_zyqd_xq = 0x7f0c0120;

        public static final int loading_icon = 0x7f0c010d;

        public static final int loadmore_view = 0x7f0c010b;

        public static final int loadstate_iv = 0x7f0c010f;

        public static final int loadstate_tv = 0x7f0c010e;

        public static final int lv_dhdd = 0x7f0c0011;

        public static final int lv_dialog_remark = 0x7f0c0101;

        public static final int lv_dialog_task = 0x7f0c0102;

        public static final int lv_dzp = 0x7f0c0007;

        public static final int lv_message = 0x7f0c006c;

        public static final int lv_pop_buy_water = 0x7f0c0110;

        public static final int lv_pop_customersorder = 0x7f0c0111;

        public static final int lv_timeoutorder = 0x7f0c00ed;

        public static final int lv_zzp = 0x7f0c000c;

        public static final int pop_personal_info_head_albums = 0x7f0c0114;// 相册

        public static final int pop_personal_info_head_camera = 0x7f0c0113;// 拍照

        public static final int pop_personal_info_head_cancel = 0x7f0c0115;// 取消

        public static final int pull_icon = 0x7f0c0117;

        public static final int pullup_icon = 0x7f0c010c;

        public static final int rb_daohoufupiao = 0x7f0c005d;

        public static final int rb_dianzishuipiao = 0x7f0c005c;

        public static final int rb_diaobo_0 = 0x7f0c011c;

        public static final int rb_diaobo_1 = 0x7f0c011d;

        public static final int rb_no = 0x7f0c005b;

        public static final int rb_yes = 0x7f0c005a;

        public static final int refresh_fragment_my_ticket = 0x7f0c006b;

        public static final int refreshing_icon = 0x7f0c0118;

        public static final int rg_diaobo = 0x7f0c011b;

        public static final int rg_sp_order = 0x7f0c00f8;

        public static final int rg_water_order = 0x7f0c0153;

        public static final int rl_appexit = 0x7f0c0091;

        public static final int rl_banbeihao = 0x7f0c0093;

        public static final int rl_call = 0x7f0c00a5;

        public static final int rl_changepassword = 0x7f0c008c;

        public static final int rl_changeuser = 0x7f0c008f;

        public static final int rl_dialog_content = 0x7f0c00f1;

        public static final int rl_dingdanbianhao = 0x7f0c013d;// 订单编号

        public static final int rl_dingdanbianhao_zy = 0x7f0c0121;

        public static final int rl_message = 0x7f0c006e;

        public static final int rl_paycount = 0x7f0c0085;

        public static final int rl_qiandao = 0x7f0c0082;

        public static final int rl_send_sp = 0x7f0c00fd;

        public static final int rl_send_water = 0x7f0c0157;

        public static final int rl_setting = 0x7f0c0088;

        public static final int rl_sijidianhua = 0x7f0c0146;

        public static final int rl_sijidianhua_zy = 0x7f0c0131;

        public static final int rl_top = 0x7f0c0072;

        public static final int rl_wipecache = 0x7f0c008d;

        public static final int sp_order_0 = 0x7f0c00f9;

        public static final int sp_order_1 = 0x7f0c00fa;

        public static final int sp_order_2 = 0x7f0c00fb;

        public static final int sp_order_3 = 0x7f0c00fc;

        public static final int splist = 0x7f0c00fe;

        public static final int state_iv = 0x7f0c011a;

        public static final int state_tv = 0x7f0c0119;

        public static final int sv_watersign = 0x7f0c0081;

        public static final int textView1 = 0x7f0c0152;

        public static final int textView5 = 0x7f0c0086;

        public static final int textView7 = 0x7f0c0096;

        public static final int textview1 = 0x7f0c004f;

        public static final int tv = 0x7f0c015a;

        public static final int tv_CJ_wujialun_count = 0x7f0c002f;

        public static final int tv_ESQreminder = 0x7f0c00b2;

        public static final int tv_KQ_sanjialun_count = 0x7f0c0029;

        public static final int tv_KQ_wujialun_count = 0x7f0c002c;

        public static final int tv_Orderdetail = 0x7f0c016a;// 订单详情

        public static final int tv_Orderdetail_sign = 0x7f0c00a9;// 订单详情

        public static final int tv_SZname = 0x7f0c0025;

        public static final int tv_banbenhao = 0x7f0c0094;// 版本号

        public static final int tv_carnum = 0x7f0c00ea;

        public static final int tv_cd = 0x7f0c0161;

        public static final int tv_cd_qs = 0x7f0c009f;

        public static final int tv_changeuser = 0x7f0c0090;// 切换用户

        public static final int tv_code = 0x7f0c0174;

        public static final int tv_codedh = 0x7f0c00ff;

        public static final int tv_count = 0x7f0c0008;

        public static final int tv_count_dh = 0x7f0c0012;

        public static final int tv_csddcount = 0x7f0c0014;

        public static final int tv_cxtime = 0x7f0c00ec;

        public static final int tv_data = 0x7f0c0004;

        public static final int tv_day = 0x7f0c0074;

        public static final int tv_dd = 0x7f0c015c;

        public static final int tv_ddbh_sign = 0x7f0c009b;

        public static final int tv_ddzt = 0x7f0c015b;// 订单状态

        public static final int tv_ddzt_sign = 0x7f0c0099;// 订单状态

        public static final int tv_dh_order = 0x7f0c0010;

        public static final int tv_dialog_content = 0x7f0c00f2;

        public static final int tv_dialog_title = 0x7f0c00f6;

        public static final int tv_dianzishuipiao = 0x7f0c0055;

        public static final int tv_diaochuname = 0x7f0c00e5;

        public static final int tv_diaochuname_zy = 0x7f0c0128;

        public static final int tv_diaoruname = 0x7f0c00e6;// 调入站台

        public static final int tv_diaoruname_zy = 0x7f0c012a;

        public static final int tv_dingdanid = 0x7f0c00e3;

        public static final int tv_dingdanid_zy = 0x7f0c0123;

        public static final int tv_dingdanzhuangtai = 0x7f0c013f;

        public static final int tv_dingdanzhuangtai_zy = 0x7f0c0124;

        public static final int tv_distance = 0x7f0c0076;

        public static final int tv_download = 0x7f0c008a;

        public static final int tv_dzp_order = 0x7f0c0006;

        public static final int tv_dzpgoupaio_count = 0x7f0c000a;

        public static final int tv_dzpzengpiao_count = 0x7f0c0009;

        public static final int tv_exit = 0x7f0c0092;// 退出

        public static final int tv_fzcq_count = 0x7f0c00db;

        public static final int tv_gai = 0x7f0c0162;

        public static final int tv_gai_qs = 0x7f0c00a0;

        public static final int tv_hah = 0x7f0c013e;

        public static final int tv_hah_zy = 0x7f0c0122;

        public static final int tv_hdlcjs_count = 0x7f0c0035;

        public static final int tv_huantong = 0x7f0c001b;

        public static final int tv_huantong_count = 0x7f0c00c9;

        public static final int tv_icon_name = 0x7f0c0104;

        public static final int tv_ishave_bucket = 0x7f0c016c;// 是否有空桶

        public static final int tv_ishave_bucket_sign = 0x7f0c00aa;// 有桶

        public static final int tv_item_message_content = 0x7f0c0109;

        public static final int tv_item_message_time = 0x7f0c0105;

        public static final int tv_item_message_type = 0x7f0c0107;

        public static final int tv_item_pop_address = 0x7f0c010a;

        public static final int tv_ji = 0x7f0c0160;

        public static final int tv_ji_qs = 0x7f0c009e;

        public static final int tv_jiaotao_count = 0x7f0c0047;

        public static final int tv_jiedantime = 0x7f0c0142;

        public static final int tv_jifei = 0x7f0c0078;

        public static final int tv_jinglidianhua = 0x7f0c014c;// 经理电话

        public static final int tv_kefucuidan_count = 0x7f0c00ba;

        public static final int tv_kehucuidan_count = 0x7f0c00b9;

        public static final int tv_loutong = 0x7f0c001a;

        public static final int tv_loutong_count = 0x7f0c00d5;

        public static final int tv_mabu_count = 0x7f0c004a;

        public static final int tv_message = 0x7f0c0106;

        public static final int tv_message_del_cancel = 0x7f0c0071;

        public static final int tv_message_delete = 0x7f0c0070;

        public static final int tv_money = 0x7f0c000f;

        public static final int tv_name = 0x7f0c007f;

        public static final int tv_peisongxinxi_Distance = 0x7f0c00b7;

        public static final int tv_peisongxinxi_time = 0x7f0c00b6;

        public static final int tv_pstime = 0x7f0c0177;// 配送时间

        public static final int tv_putong = 0x7f0c001c;

        public static final int tv_qianshoujingli = 0x7f0c0149;

        public static final int tv_qianshoutime = 0x7f0c014f;

        public static final int tv_qianshouxinxi = 0x7f0c00b4;

        public static final int tv_qiantong_count = 0x7f0c00cd;

        public static final int tv_reminder_beizhu = 0x7f0c00dd;

        public static final int tv_reminder_sign = 0x7f0c00b0;// 提醒

        public static final int tv_right = 0x7f0c0005;

        public static final int tv_sashui_count = 0x7f0c0058;

        public static final int tv_search_user = 0x7f0c0051;

        public static final int tv_sendman_remark = 0x7f0c0170;// 送水人备注

        public static final int tv_sendman_remark_sign = 0x7f0c00ac;// 备注

        public static final int tv_sendwatercount = 0x7f0c0075;

        public static final int tv_shoupiao_count = 0x7f0c000e;

        public static final int tv_shoutao_count = 0x7f0c0044;

        public static final int tv_shoutong = 0x7f0c0018;

        public static final int tv_shoutong_count = 0x7f0c00d1;

        public static final int tv_shuizhonglei = 0x7f0c0026;

        public static final int tv_siji_call = 0x7f0c014d;// 呼叫司机

        public static final int tv_siji_call_zy = 0x7f0c0134;// 呼叫司机

        public static final int tv_sijiname = 0x7f0c00e7;// 司机姓名

        public static final int tv_sijiname_zy = 0x7f0c0130;

        public static final int tv_sijiphone = 0x7f0c00e8;// 司机电话

        public static final int tv_sijiphone_zy = 0x7f0c0133;

        public static final int tv_sjlkwzs_count = 0x7f0c0038;

        public static final int tv_soft_dialog_content = 0x7f0c017c;

        public static final int tv_soft_dialog_text = 0x7f0c017b;

        public static final int tv_st_count = 0x7f0c003e;

        public static final int tv_tickettype_sign = 0x7f0c00ae;

        public static final int tv_time = 0x7f0c0077;

        public static final int tv_title = 0x7f0c0179;// 标题

        public static final int tv_tuitong = 0x7f0c0017;

        public static final int tv_tuitong_count = 0x7f0c00c1;

        public static final int tv_userimpression = 0x7f0c0080;

        public static final int tv_username = 0x7f0c005f;

        public static final int tv_wctime = 0x7f0c0176;// 完成时间

        public static final int tv_wipecache = 0x7f0c008e;// 清除缓存

        public static final int tv_wjlkwzs_count = 0x7f0c003b;

        public static final int tv_wjlttcjs_count = 0x7f0c0032;

        public static final int tv_wuzixiangqing = 0x7f0c00e9;// 物资详情

        public static final int tv_wuzixiangqing_zy = 0x7f0c0136;

        public static final int tv_xdtime = 0x7f0c0175;// 下单时间

        public static final int tv_xdtimedh = 0x7f0c0100;

        public static final int tv_xiadantime = 0x7f0c00e4;

        public static final int tv_xiadantime_zy = 0x7f0c0126;

        public static final int tv_xiao = 0x7f0c0163;// "小"

        public static final int tv_xiao_qs = 0x7f0c00a1;

        public static final int tv_yajin = 0x7f0c0016;

        public static final int tv_yatong = 0x7f0c0015;

        public static final int tv_yatong_count = 0x7f0c00bd;

        public static final int tv_zcp_count = 0x7f0c00d9;

        public static final int tv_zengtong = 0x7f0c0019;

        public static final int tv_zengtong_count = 0x7f0c00c5;

        public static final int tv_zhangzhangphone_zy = 0x7f0c012e;

        public static final int tv_zhanzhangname_zy = 0x7f0c012c;

        public static final int tv_zhizhi_count = 0x7f0c000d;

        public static final int tv_ziyongshui_count = 0x7f0c0041;

        public static final int tv_zzp_order = 0x7f0c000b;

        public static final int tvaddress = 0x7f0c016e;

        public static final int tvaddress_sign = 0x7f0c00ab;// 地址

        public static final int tvcall = 0x7f0c0168;

        public static final int tvcall_sign = 0x7f0c00a8;

        public static final int tvendtime = 0x7f0c0165;

        public static final int tvendtime_sign = 0x7f0c00a3;

        public static final int tvname = 0x7f0c0166;

        public static final int tvname_sign = 0x7f0c00a4;

        public static final int tvnumber = 0x7f0c015d;

        public static final int tvnumber_sign = 0x7f0c009a;

        public static final int tvphone = 0x7f0c0167;// 电话联系

        public static final int tvphone_sign = 0x7f0c00a7;// 电话

        public static final int tvshuizhonglei_sashui = 0x7f0c0054;

        public static final int tvtime = 0x7f0c015e;

        public static final int tvtime_sign = 0x7f0c009c;// 时间

        public static final int tvuser_sashui = 0x7f0c0053;

        public static final int tvwatering = 0x7f0c0097;// 送水中

        public static final int update_progress = 0x7f0c0159;

        public static final int view_my_message_nodata = 0x7f0c006d;

        public static final int water_order_0 = 0x7f0c0154;

        public static final int water_order_1 = 0x7f0c0155;

        public static final int water_order_2 = 0x7f0c0156;

        public static final int waterlist = 0x7f0c0158;

        public static final int webview = 0x7f0c00ef;

        public static final int weizhi = 0x7f0c00a6;

        public static final int weizhi1 = 0x7f0c014b;// 位置

        public static final int weizhi_zy = 0x7f0c0132;
    }

    public static final class layout
    {
        public static final int activity_chang_password = 0x7f030000;// 修改密码

        public static final int activity_data = 0x7f030001;

        public static final int activity_data_statistics = 0x7f030002;// 数据统计

        public static final int activity_fa_qi_diao_bo = 0x7f030003;// 调拨页面

        public static final int activity_find_user = 0x7f030004;

        public static final int activity_login = 0x7f030005;// 登陆

        public static final int activity_main = 0x7f030006;// 主页面

        public static final int activity_message = 0x7f030007;// 消息页面

        public static final int activity_myself = 0x7f030008;// 我的

        public static final int activity_setting = 0x7f030009;// 设置

        public static final int activity_sign_order = 0x7f03000a;// 签收订单

        public static final int activity_sijijiedan = 0x7f03000b;

        public static final int activity_time_out_order = 0x7f03000c;// 超时订单

        public static final int activity_web = 0x7f03000d;

        public static final int app_prompt_dialog = 0x7f03000e;// 弹起的界面

        public static final int app_prompt_dialog1 = 0x7f03000f;

        public static final int commodity_layout = 0x7f030010;// 商品列表

        public static final int dh_out_order = 0x7f030011;

        public static final int dialog_remark = 0x7f030012;

        public static final int dialog_task = 0x7f030013;

        public static final int gv_item_layout = 0x7f030014;

        public static final int item_message = 0x7f030015;// 消息列表

        public static final int item_pop_address = 0x7f030016;

        public static final int listhand = 0x7f030017;

        public static final int load_more = 0x7f030018;

        public static final int pop_buy_water = 0x7f030019;

        public static final int pop_customersorder = 0x7f03001a;

        public static final int pop_personal_head = 0x7f03001b;

        public static final int refresh_head = 0x7f03001c;

        public static final int requisition_layout = 0x7f03001d;// 申请单列表

        public static final int sendwater_layout = 0x7f03001e;

        public static final int softupdate_progress = 0x7f03001f;

        public static final int table = 0x7f030020;

        public static final int task_order_item = 0x7f030021;

        public static final int time_out_order = 0x7f030022;

        public static final int title_layout = 0x7f030023;

        public static final int update = 0x7f030024;

    }

    public static final class menu
    {
        public static final int baidumap = 0x7f0b0000;

        public static final int chang_password = 0x7f0b0001;

        public static final int data = 0x7f0b0002;

        public static final int data_statistics = 0x7f0b0003;

        public static final int fa_qi_diao_bo = 0x7f0b0004;

        public static final int find_user = 0x7f0b0005;

        public static final int history_data = 0x7f0b0006;

        public static final int login = 0x7f0b0007;

        public static final int main = 0x7f0b0008;

        public static final int message = 0x7f0b0009;

        public static final int setting = 0x7f0b000a;

        public static final int sign_order = 0x7f0b000b;

        public static final int sijijiedan = 0x7f0b000c;

        public static final int time_out_order = 0x7f0b000d;

        public static final int web = 0x7f0b000e;
    }

    public static final class raw
    {
        public static final int ddll = 0x7f050000;
    }

    public static final class string
    {

        public static final int action_settings = 0x7f090001;

        public static final int app_name = 0x7f090000;

        public static final int head = 0x7f090004;

        public static final int hello_world = 0x7f090002;

        public static final int load_fail = 0x7f09000e;

        public static final int load_succeed = 0x7f09000d;

        public static final int loading = 0x7f09000c;

        public static final int pull_to_refresh = 0x7f090005;

        public static final int pullup_to_load = 0x7f09000a;

        public static final int refresh_fail = 0x7f090009;

        public static final int refresh_succeed = 0x7f090008;

        public static final int refreshing = 0x7f090007;

        public static final int release_to_load = 0x7f09000b;

        public static final int release_to_refresh = 0x7f090006;

        public static final int scan_tips = 0x7f090003;

        public static final int soft_update_title = 0x7f090010;

        public static final int soft_update_updatebtn = 0x7f090011;

        public static final int soft_updating = 0x7f090012;

        public static final int title_activity_bai_du_map = 0x7f09001a;// 百度地图

        public static final int title_activity_baidumap = 0x7f09001d;// 百度地图页面

        public static final int title_activity_chang_password = 0x7f09001c;// 修改密码

        public static final int title_activity_change_password = 0x7f090016;// 修改密码

        public static final int title_activity_data = 0x7f09001f;// 详细数据

        public static final int title_activity_data_statistics = 0x7f09001e;// 数据统计

        public static final int title_activity_fa_qi_diao_bo = 0x7f090018;// 调拨

        public static final int title_activity_find_user = 0x7f09001b;// 查找用户

        public static final int title_activity_history_data = 0x7f090021;

        public static final int title_activity_login = 0x7f090013;// 登录

        public static final int title_activity_message = 0x7f090014;// 消息列表

        public static final int title_activity_send_water_payment = 0x7f09000f;

        public static final int title_activity_setting = 0x7f090015;// 设置

        public static final int title_activity_sign_order = 0x7f090017;// 签收订单

        public static final int title_activity_sijijiedan = 0x7f090019;// 司机接单

        public static final int title_activity_time_out_order = 0x7f090022;// 超时订单

        public static final int title_activity_web = 0x7f090020;
    }

    // 样式
    public static final class style
    {

        public static final int AppBaseTheme = 0x7f0a0000;

        public static final int AppTheme = 0x7f0a0001;

        public static final int MyDialog = 0x7f0a0002;

        public static final int appTextColor_Blank16 = 0x7f0a0003;

        public static final int popwin_anim_style = 0x7f0a0004;

        public static final int PersonalLine = 0x7f0a0005;
    }
}
