package com.fentera.resource;

/**
 * Every field holds an asset path as a plain string, and nothing here loads or checks a file. Two
 * forms are used. Paths like "cocoUI/<folder>/<name>.png" name a single image file. Values like
 * "CocoUI_png/<folder>" have a different root, a capitalised first segment and no extension, so
 * they cannot be swapped with the file paths. No field is final, so an assignment anywhere else
 * changes the path for every later reader. No initializer refers to another field, so the order of
 * declarations has no effect on the values.
 */
public class CocoUIDef {
	
	//数字
	public static String num_ui_chen_png = "cocoUI/num/ui_chen.png";				//乘
	/**
	 * This group and the later "cocoUI/num/" group point to the same folder. A new number image
	 * can go in either group, but its string must start with "cocoUI/num/".
	 */
	public static String num_ui_diandian_png = "cocoUI/num/ui_diandian.png";		//点
	public static String num_ui_jiahao_png = "cocoUI/num/ui_jiahao.png";		//加号
	
	//new_veggiecard
	public static String CocoUI_png_new_veggiecard     = "CocoUI_png/new_veggiecard";
	/**
	 * The file name is kept exactly as ui_image_xx. Paths are matched character for character, so
	 * renaming the string without renaming the file leaves the field pointing at nothing.
	 */
	public static String new_veggiecard_ui_image_xx_png = "cocoUI/new_veggiecard/ui_image_xx.png";			//一幅静态图
	public static String new_veggiecard_ui_nan_png = "cocoUI/new_veggiecard/ui_nan.png";					//个性界面-性别-男
	public static String new_veggiecard_ui_nv_png = "cocoUI/new_veggiecard/ui_nv.png";					//个性界面-性别-女
	public static String new_veggiecard_ui_jiantou_left_png = "cocoUI/new_veggiecard/ui_jiantou_left.png";	//个性界面-箭头
	public static String new_veggiecard_ui_jiantou_right_png = "cocoUI/new_veggiecard/ui_jiantou_right.png";	//个性界面-箭头
	/**
	 * Suffixes _01 and _02 mark separate files, not one file in two states. Each constant must
	 * keep its own suffix.
	 */
	public static String new_veggiecard_ui_jindutiao_01_png = "cocoUI/new_veggiecard/ui_jindutiao_01.png";	//个性资料界面-时间轴
	public static String new_veggiecard_ui_jindutiao_02_png = "cocoUI/new_veggiecard/ui_jindutiao_02.png";	//个性资料界面-时间轴
	public static String new_veggiecard_ui_jindu_01_png = "cocoUI/new_veggiecard/ui_jindu_01.png";			//个性资料界面-时间轴-节点
	public static String new_veggiecard_ui_jindu_02_png = "cocoUI/new_veggiecard/ui_jindu_02.png";			//个性资料界面-时间轴-节点
	
	//全局
	public static String new_veggiecard_ui_xiangxi_png = "cocoUI/new_veggiecard/ui_xiangxi.png";				//查看详细
	/**
	 * Both ui_xiegang.png here and ui_xiegang2.png further down sit in this folder. Files with the
	 * same name in new_vegdetail and new_vip are different files, because the folder is part of
	 * each path.
	 */
	public static String new_veggiecard_ui_xiegang_png = "cocoUI/new_veggiecard/ui_xiegang.png";				//斜杠
	public static String new_veggiecard_ui_shuzi_png = "cocoUI/new_veggiecard/ui_shuzi.png";				//数字
	
	//主界面
	public static String new_veggiecard_ui_zhanche_png = "cocoUI/new_veggiecard/ui_zhanche.png";				//蔬菜战车界面
	public static String new_veggiecard_ui_shengxing_png = "cocoUI/new_veggiecard/ui_shengxing.png";				//升星
	public static String new_veggiecard_ui_jinjie_png = "cocoUI/new_veggiecard/ui_jinjie.png";				//进阶
	public static String new_veggiecard_ui_yijianshengxing_png = "cocoUI/new_veggiecard/ui_yijianshengxing.png";				//一键升星
	public static String new_veggiecard_ui_kezhuangbie_png = "cocoUI/new_veggiecard/ui_kezhuangbie.png";				//可装备
	public static String new_veggiecard_ui_shuxingtiao_png = "cocoUI/new_veggiecard/ui_shuxingtiao.png";				//属性条
	public static String new_veggiecard_ui_mingzikuang_png = "cocoUI/new_veggiecard/ui_mingzikuang.png";				//名字框
	public static String new_veggiecard_ui_xinyun_png = "cocoUI/new_veggiecard/ui_xinyun.png";				//幸运
	public static String new_veggiecard_ui_kuang1_png = "cocoUI/new_veggiecard/ui_kuang1.png";				//框1
	public static String new_veggiecard_ui_hecheng_png = "cocoUI/new_veggiecard/ui_hecheng.png";				//合成
	public static String new_veggiecard_ui_shucaiwu_png = "cocoUI/new_veggiecard/ui_shucaiwu.png";				//蔬菜屋
	public static String new_veggiecard_ui_kehecheng_png = "cocoUI/new_veggiecard/ui_kehecheng.png";				//可合成
	public static String new_veggiecard_ui_kehecheng2_png = "cocoUI/new_veggiecard/ui_kehecheng2.png";				//可合成2
	public static String new_veggiecard_ui_beijingtu_png = "cocoUI/new_veggiecard/ui_beijingtu.png";				//背景图
	public static String new_veggiecard_ui_diban_png = "cocoUI/new_veggiecard/ui_diban.png";				//底板
	public static String new_veggiecard_ui_biaoti_png = "cocoUI/new_veggiecard/ui_biaoti.png";				//标题
	public static String new_veggiecard_ui_kuang_hui_png = "cocoUI/new_veggiecard/ui_kuang_hui.png";				//灰框
	public static String new_veggiecard_ui_kuang_lan_png = "cocoUI/new_veggiecard/ui_kuang_lan.png";				//蓝框
	public static String new_veggiecard_ui_hongdian_png = "cocoUI/new_veggiecard/ui_hongdian.png";				//红点
	
	//可装备界面
	public static String new_veggiecard_ui_shuzi2_png = "cocoUI/new_veggiecard/ui_shuzi2.png";				//数字2
	
	//消息框-升星框
	public static String new_veggiecard_ui_shengxing01_png = "cocoUI/new_veggiecard/ui_shengxing01.png";			//升星成功
	public static String new_veggiecard_ui_jinjie01_png = "cocoUI/new_veggiecard/ui_jinjie01.png";			//进阶成功
	/**
	 * Several near-identical names exist: ui_jiahao_01 here, ui_jiahao and ui_jiahao1 below, and
	 * ui_jiahao in other folders. "jiahao1" and "jiahao_01" differ only by the underscore and
	 * refer to different files.
	 */
	public static String new_veggiecard_ui_jiahao_01_png = "cocoUI/new_veggiecard/ui_jiahao_01.png";			//加号1（升星成功公式）
	
	//消息框-   批量升星
	public static String new_veggiecard_ui_huisekuang_png = "cocoUI/new_veggiecard/ui_huisekuang.png";			//灰色框
	public static String new_veggiecard_ui_huise_png = "cocoUI/new_veggiecard/ui_huise.png";			//灰色
	
	//星星
	public static String new_veggiecard_ui_xingxing_png = "cocoUI/new_veggiecard/ui_xingxing.png";			//星星
	
	//阶级
	public static String new_veggiecard_grade_case4_png = "cocoUI/new_veggiecard/grade_case4.png";			//阶级
	public static String new_veggiecard_grade_label2_png = "cocoUI/new_veggiecard/grade_label2.png";			//阶级2
	
	//等级
	public static String new_veggiecard_shuzi_01_png = "cocoUI/new_veggiecard/shuzi_01.png";			//等级亮
	public static String new_veggiecard_shuzi_02_png = "cocoUI/new_veggiecard/shuzi_02.png";			//等级暗
	
	//状态框
	public static String new_veggiecard_ui_wupinkuang_png = "cocoUI/new_veggiecard/ui_wupinkuang.png";			//状态框
	
	//碎片合成
	public static String new_veggiecard_ui_guaiwu_png = "cocoUI/new_veggiecard/ui_guaiwu.png";			//怪物
	public static String new_veggiecard_ui_weizhuangbie_png = "cocoUI/new_veggiecard/ui_weizhuangbie.png";			//未装备
	public static String new_veggiecard_ui_shucai_png = "cocoUI/new_veggiecard/ui_shucai.png";			//蔬菜
	public static String new_veggiecard_ui_dianliang_png = "cocoUI/new_veggiecard/ui_dianliang.png";			//点亮
	
	public static String new_veggiecard_ui_jiesuo_png = "cocoUI/new_veggiecard/ui_jiesuo.png";			//解锁
	
	public static String new_veggiecard_ui_xiegang2_png = "cocoUI/new_veggiecard/ui_xiegang2.png";			//斜杠
	public static String new_veggiecard_ui_jiahao_png = "cocoUI/new_veggiecard/ui_jiahao.png";			//加号
	public static String new_veggiecard_ui_tianfu_png = "cocoUI/new_veggiecard/ui_tianfu.png";			//天赋
	
	public static String new_veggiecard_ui_jiahao1_png = "cocoUI/new_veggiecard/ui_jiahao1.png";			//加号1
	
	/**
	 * The number 10 is part of this one file name. No other ui_vegname files are declared here.
	 */
	public static String new_veggiecard_ui_vegname_10_png = "cocoUI/new_veggiecard/ui_vegname_10.png";			//蔬菜名
	
	//需要怪物
	public static String new_veggiecard_ui_yinying_png = "cocoUI/new_veggiecard/ui_yinying.png";			//怪物，阴影
	
	//属性
	public static String new_veggiecard_ui_gongjili_png = "cocoUI/new_veggiecard/ui_gongjili.png";			//攻击力
	
	public static String new_veggiecard_ui_baoji_png = "cocoUI/new_veggiecard/ui_baoji.png";			//暴击
	
	//头像框
	public static String new_veggiecard_ui_kuang_lan01_png = "cocoUI/new_veggiecard/ui_kuang_lan01.png";			//蓝框1
	
	public static String new_veggiecard_ui_dengji_png = "cocoUI/new_veggiecard/ui_dengji.png";			//等级
	public static String new_veggiecard_ui_beidong_png = "cocoUI/new_veggiecard/ui_beidong.png";			//被动
	
	//橫屏界面
	public static String new_veggiecard_ui_icon_n207_png = "cocoUI/new_veggiecard/ui_icon_n207.png";			//tip
	public static String new_veggiecard_ui_yijianjinjie_png = "cocoUI/new_veggiecard/ui_yijianjinjie.png";			//一键进阶
	
	//显示星星
	public static String new_veggiecard_ui_stage_n1_png = "cocoUI/new_veggiecard/ui_stage_n1.png";			//星星1
	public static String new_veggiecard_ui_stage_n2_png = "cocoUI/new_veggiecard/ui_stage_n2.png";			//星星2
	public static String new_veggiecard_ui_stage_n3_png = "cocoUI/new_veggiecard/ui_stage_n3.png";			//星星3
	public static String new_veggiecard_ui_stage_n4_png = "cocoUI/new_veggiecard/ui_stage_n4.png";			//星星4
	public static String new_veggiecard_ui_stage_n5_png = "cocoUI/new_veggiecard/ui_stage_n5.png";			//星星5
	public static String new_veggiecard_ui_stage_n6_png = "cocoUI/new_veggiecard/ui_stage_n6.png";			//星星6
	public static String new_veggiecard_ui_stage_n7_png = "cocoUI/new_veggiecard/ui_stage_n7.png";			//星星7
	public static String new_veggiecard_ui_stage_n8_png = "cocoUI/new_veggiecard/ui_stage_n8.png";			//星星8
	public static String new_veggiecard_ui_stage_n9_png = "cocoUI/new_veggiecard/ui_stage_n9.png";			//星星9
	public static String new_veggiecard_ui_stage_n10_png = "cocoUI/new_veggiecard/ui_stage_n10.png";		//星星10
	
	public static String new_veggiecard_ui_jineng_png = "cocoUI/new_veggiecard/ui_jineng.png";		//技能

	//new_vegdetail
	public static String CocoUI_png_new_vegdetail     = "CocoUI_png/new_vegdetail";
	//蔬菜
	public static String new_vegdetail_ui_shucai_png = "cocoUI/new_vegdetail/ui_shucai.png";			//蔬菜
	public static String new_vegdetail_ui_zhanchejieshao_png = "cocoUI/new_vegdetail/ui_zhanchejieshao.png";			//战车介绍
	
	public static String new_vegdetail_ui_shuxingjieshao_png = "cocoUI/new_vegdetail/ui_shuxingjieshao.png";			//属性介绍
	/**
	 * The entries from here on sometimes pad with two spaces before "=". This spacing has no
	 * effect on the values.
	 */
	public static String new_vegdetail_ui_huifu_02_png  = "cocoUI/new_vegdetail/ui_huifu_02.png";						//恢复
	public static String new_vegdetail_ui_shuzi_03_png  = "cocoUI/new_vegdetail/ui_shuzi_03.png";						//数字
	public static String new_vegdetail_ui_jingyan_02_png  = "cocoUI/new_vegdetail/ui_jingyan_02.png";						//经验
	public static String new_vegdetail_ui_jingyan_png  = "cocoUI/new_vegdetail/ui_jingyan.png";						//经验
	public static String new_vegdetail_ui_kouhao_png  = "cocoUI/new_vegdetail/ui_kouhao.png";						//扣号
	public static String new_vegdetail_ui_jingyan_01_png  = "cocoUI/new_vegdetail/ui_jingyan_01.png";						//经验
	public static String new_vegdetail_ui_kouhaoleft_png  = "cocoUI/new_vegdetail/ui_kouhaoleft.png";						//左扣号
	public static String new_vegdetail_ui_kouhaoright_png  = "cocoUI/new_vegdetail/ui_kouhaoright.png";						//右扣号
	public static String new_vegdetail_ui_shucaijieshao_png  = "cocoUI/new_vegdetail/ui_shucaijieshao.png";						//蔬菜介绍
	public static String new_vegdetail_ui_shuxingshuoming_png  = "cocoUI/new_vegdetail/ui_shuxingshuoming.png";						//属性说明
	/**
	 * Each of shanbi, shengming, xinyun and zhanli comes in three files: a plain name, _01 and
	 * _02. The plain name is a separate file, not another name for _01.
	 */
	public static String new_vegdetail_ui_shanbi_png  = "cocoUI/new_vegdetail/ui_shanbi.png";						//闪避
	public static String new_vegdetail_ui_shanbi_01_png  = "cocoUI/new_vegdetail/ui_shanbi_01.png";						//闪避
	public static String new_vegdetail_ui_shanbi_02_png  = "cocoUI/new_vegdetail/ui_shanbi_02.png";						//闪避
	public static String new_vegdetail_ui_shengming_png  = "cocoUI/new_vegdetail/ui_shengming.png";							//生命
	public static String new_vegdetail_ui_shengming_01_png  = "cocoUI/new_vegdetail/ui_shengming_01.png";						//生命
	public static String new_vegdetail_ui_shengming_02_png  = "cocoUI/new_vegdetail/ui_shengming_02.png";						//生命
	public static String new_vegdetail_ui_xinyun_png  = "cocoUI/new_vegdetail/ui_xinyun.png";							//幸运
	public static String new_vegdetail_ui_xinyun_01_png  = "cocoUI/new_vegdetail/ui_xinyun_01.png";							//幸运
	public static String new_vegdetail_ui_xinyun_02_png  = "cocoUI/new_vegdetail/ui_xinyun_02.png";							//幸运
	public static String new_vegdetail_ui_zhanli_png  = "cocoUI/new_vegdetail/ui_zhanli.png";						//战力
	public static String new_vegdetail_ui_zhanli_01_png  = "cocoUI/new_vegdetail/ui_zhanli_01.png";						//战力
	public static String new_vegdetail_ui_zhanli_02_png  = "cocoUI/new_vegdetail/ui_zhanli_02.png";						//战力
	public static String new_vegdetail_ui_lankuang_png  = "cocoUI/new_vegdetail/ui_lankuang.png";							//蓝框
	public static String new_vegdetail_ui_xiaobiaoti_png  = "cocoUI/new_vegdetail/ui_xiaobiaoti.png";						//小标题
	public static String new_vegdetail_ui_tiao_png  = "cocoUI/new_vegdetail/ui_tiao.png";						//条
	
	public static String new_vegdetail_ui_jiahao_png  = "cocoUI/new_vegdetail/ui_jiahao.png";						//加号
	public static String new_vegdetail_ui_jiahao_01_png  = "cocoUI/new_vegdetail/ui_jiahao_01.png";						//加号
	public static String new_vegdetail_ui_jiahao_03_png  = "cocoUI/new_vegdetail/ui_jiahao_03.png";						//加号
	public static String new_vegdetail_ui_shuzi_04_png  = "cocoUI/new_vegdetail/ui_shuzi_04.png";						//数字
	
	
	/**
	 * The alignment changes from this line on, but the path rules are the same as above.
	 */
	public static String new_vegdetail_ui_lanse_png    = "cocoUI/new_vegdetail/ui_lanse.png";					//蓝色
	public static String new_vegdetail_ui_shuzi_he_png = "cocoUI/new_vegdetail/ui_shuzi_he.png";				//和
	public static String new_vegdetail_ui_xiegang_png  = "cocoUI/new_vegdetail/ui_xiegang.png";					//斜杠
	public static String new_vegdetail_ui_shuzi_lv_png = "cocoUI/new_vegdetail/ui_shuzi_lv.png";				//数字绿
	public static String new_vegdetail_ui_lansekuang_png  = "cocoUI/new_vegdetail/ui_lansekuang.png";						//蓝色框
	

	//new_victory
	public static String CocoUI_png_new_victory     = "CocoUI_png/new_victory";
	/**
	 * These ui_jingyan files are different from the same-named files in new_vegdetail. Only the
	 * folder segment tells them apart.
	 */
	public static String new_victory_ui_jingyan_01_png = "cocoUI/new_victory/ui_jingyan_01.png";			//经验01
	/**
	 * This has the same file name as num_ui_num_y06_png, but it lives in new_victory. The two are
	 * not interchangeable.
	 */
	public static String new_victory_ui_num_y06_png = "cocoUI/new_victory/ui_num_y06.png";					//数字
	public static String new_victory_ui_xingk_png = "cocoUI/new_victory/ui_xingk.png";					//星框
	public static String new_victory_ui_tuichu_png = "cocoUI/new_victory/ui_tuichu.png";					//退出
	public static String new_victory_ui_xiayiguan_png = "cocoUI/new_victory/ui_xiayiguan.png";					//下一关
	public static String new_victory_ui_zhanli_png = "cocoUI/new_victory/ui_zhanli.png";					//战力
	public static String new_victory_ui_jingyan_02_png = "cocoUI/new_victory/ui_jingyan_02.png";			//经验2
	public static String new_victory_ui_quanfu_01_png = "cocoUI/new_victory/ui_quanfu_01.png";			//全服01
	public static String new_victory_ui_xing_png = "cocoUI/new_victory/ui_xing.png";			//星星
	public static String new_victory_ui_shuzi_05_png = "cocoUI/new_victory/ui_shuzi_05.png";			//数字
	public static String new_victory_ui_jiesu_png = "cocoUI/new_victory/ui_jiesu.png";			//结束
	public static String new_victory_ui_shibai_png = "cocoUI/new_victory/ui_shibai.png";			//失败
	public static String new_victory_ui_jiantouanniu_png = "cocoUI/new_victory/ui_jiantouanniu.png";			//箭头按钮
	/**
	 * Lv.png, EXP.png and EXP2.png use upper-case letters, and the string must keep that case. On
	 * case-sensitive storage, "lv.png" would be a different file.
	 */
	public static String new_victory_Lv_png = "cocoUI/new_victory/Lv.png";			//Lv
	public static String new_victory_EXP_png = "cocoUI/new_victory/EXP.png";			//EXP
	public static String new_victory_ui_yinse_png = "cocoUI/new_victory/ui_yinse.png";			//银色
	public static String new_victory_ui_fail_png = "cocoUI/new_victory/ui_fail.png";			//失败
	public static String new_victory_ui_kuang_png = "cocoUI/new_victory/ui_kuang.png";			//框
	public static String new_victory_EXP2_png = "cocoUI/new_victory/EXP2.png";			//EXP2
	public static String new_victory_ui_arrow_png = "cocoUI/new_victory/ui_arrow.png";			//箭头
	public static String new_victory_ui_hong_png = "cocoUI/new_victory/ui_hong.png";			//红色
	public static String new_victory_ui_huangse_png = "cocoUI/new_victory/ui_huangse.png";			//黄色
	public static String new_victory_ui_sanxing_png = "cocoUI/new_victory/ui_sanxing.png";			//三星
	public static String new_victory_ui_paiming_png = "cocoUI/new_victory/ui_paiming.png";			//排名
	public static String new_victory_ui_putong_png = "cocoUI/new_victory/ui_putong.png";			//普通
	public static String new_victory_ui_jinpai_png = "cocoUI/new_victory/ui_jinpai.png";			//金牌
	public static String new_victory_ui_shuzi_03_png = "cocoUI/new_victory/ui_shuzi_03.png";			//数字
	public static String new_victory_ui_fenshu_png = "cocoUI/new_victory/ui_fenshu.png";			//分数
	/**
	 * This is the only entry in the group without a trailing note. Its path follows the same form
	 * as the rest.
	 */
	public static String new_victory_ui_ban_png = "cocoUI/new_victory/ui_ban.png";
	public static String new_victory_ui_jiahao_png = "cocoUI/new_victory/ui_jiahao.png";			//加号
	public static String new_victory_ui_chongwan_png = "cocoUI/new_victory/ui_chongwan.png";			//重玩
	public static String new_victory_ui_shengli_png = "cocoUI/new_victory/ui_shengli.png";			//胜利
	public static String new_victory_ui_dengjiluang_png = "cocoUI/new_victory/ui_dengjiluang.png";			//等级亮
	public static String new_victory_ui_dengji_png = "cocoUI/new_victory/ui_dengji.png";			//等级
	public static String new_victory_ui_jiantouanniu2_png = "cocoUI/new_victory/ui_jiantouanniu2.png";			//箭头按钮2
	public static String new_victory_ui_haoyou_01_png = "cocoUI/new_victory/ui_haoyou_01.png";	//好友01
	public static String new_victory_ui_tongpai_png = "cocoUI/new_victory/ui_tongpai.png";	//铜牌
	public static String new_victory_ui_jinse_png = "cocoUI/new_victory/ui_jinse.png";	//金色
	public static String new_victory_ui_yinpai_png = "cocoUI/new_victory/ui_yinpai.png";	//银牌
	public static String new_victory_ui_shuzi_png = "cocoUI/new_victory/ui_shuzi.png";	//数字
	
	//new_vip
	public static String CocoUI_png_new_vip     = "CocoUI_png/new_vip";
	public static String new_vip_ui_biaoti_png = "cocoUI/new_vip/ui_biaoti.png";			//标题
	public static String new_vip_ui_zunxiang_png = "cocoUI/new_vip/ui_zunxiang.png";			//尊享
	public static String new_vip_ui_dangqian_png = "cocoUI/new_vip/ui_dangqian.png";			//当前
	public static String new_vip_ui_shuzi_01_png = "cocoUI/new_vip/ui_shuzi_01.png";			//数字
	/**
	 * This file name uses the ui_main_ pattern, but the path places it in new_vip. It resolves to
	 * that folder only.
	 */
	public static String new_vip_ui_main_icon14_png = "cocoUI/new_vip/ui_main_icon14.png";			//商店
	public static String new_vip_ui_di_png = "cocoUI/new_vip/ui_di.png";			//底
	public static String new_vip_ui_di01_png = "cocoUI/new_vip/ui_di01.png";			//底1
	public static String new_vip_ui_di02_png = "cocoUI/new_vip/ui_di02.png";			//底2
	public static String new_vip_ui_hongdiandian_png = "cocoUI/new_vip/ui_hongdiandian.png";			//红点点
	public static String new_vip_ui_shuzi_02_png = "cocoUI/new_vip/ui_shuzi_02.png";			//数字
	public static String new_vip_ui_jindutiao_01_png = "cocoUI/new_vip/ui_jindutiao_01.png";			//进度条1
	public static String new_vip_ui_jindutiao_02_png = "cocoUI/new_vip/ui_jindutiao_02.png";			//进度条2
	public static String new_vip_ui_jiantou_1_png = "cocoUI/new_vip/ui_jiantou_1.png";			//箭头1
	public static String new_vip_ui_jiantou_left_png = "cocoUI/new_vip/ui_jiantou_left.png";			//箭头左
	public static String new_vip_ui_jiantou_right_png = "cocoUI/new_vip/ui_jiantou_right.png";			//箭头右
	public static String new_vip_ui_fengexian_png = "cocoUI/new_vip/ui_fengexian.png";			//分割线
	public static String new_vip_ui_libao_png = "cocoUI/new_vip/ui_libao.png";			//礼包
	public static String new_vip_ui_chongzhi_png = "cocoUI/new_vip/ui_chongzhi.png";			//充值
	public static String new_vip_ui_jiazhi_png = "cocoUI/new_vip/ui_jiazhi.png";			//价值
	public static String new_vip_ui_xiayi_png = "cocoUI/new_vip/ui_xiayi.png";			//下一
	public static String new_vip_ui_xiegang_png = "cocoUI/new_vip/ui_xiegang.png";			//斜杠
	public static String new_vip_ui_lijichongzhi_png = "cocoUI/new_vip/ui_lijichongzhi.png";			//立即充值
	public static String new_vip_ui_shuzi_05_png = "cocoUI/new_vip/ui_shuzi_05.png";			//数字
	public static String new_vip_ui_xiaofanfan_png = "cocoUI/new_vip/ui_xiaofanfan.png";			//小凡凡
	/**
	 * The prefix here is "UI_" in capitals, while every other file in the folder starts with
	 * "ui_". The exact case must be kept.
	 */
	public static String new_vip_UI_viptaitou_png = "cocoUI/new_vip/UI_viptaitou.png";			//viptaitou

	//none
	public static String none_ui_duihuakuang_png = "cocoUI/none/ui_duihuakuang.png";			//对话框
	public static String none_ui_fanqie_png = "cocoUI/none/ui_fanqie.png";			//番茄
	/**
	 * In this group the folder name comes after the file entries. Since order has no effect, the
	 * value is the same wherever it is placed.
	 */
	public static String CocoUI_png_none = "CocoUI_png/none";
	
	//notice
	public static String notice_ui_arena_button01_png = "cocoUI/notice/ui_arena_button01.png";
	public static String notice_ui_main_id07_png = "cocoUI/notice/ui_main_id07.png";
	/**
	 * This has the same form as the other "CocoUI_png/" names: no extension and a capitalised
	 * root.
	 */
	public static String CocoUI_png_notice = "CocoUI_png/notice";
	
	//公共
	public static String num_ui_shuzi_png = "cocoUI/num/ui_shuzi.png";//数字
	public static String num_ui_baifenbi_png = "cocoUI/num/ui_baifenbi.png";//百分比
	
	//主界面
	public static String num_ui_shuzi06_png = "cocoUI/num/ui_shuzi06.png";//数字06
	/**
	 * ui_jiahao2.png in num is a separate file from num_ui_jiahao_png and from every plus-sign
	 * image in other folders.
	 */
	public static String num_ui_jiahao2_png = "cocoUI/num/ui_jiahao2.png";//加号2
	
	/**
	 * ui_num_y04, y04p and y04x are three separate files. The letter after the digits is part of
	 * the name.
	 */
	public static String num_ui_num_y04_png = "cocoUI/num/ui_num_y04.png";//数字y04
	
	//点击头像界面
	public static String num_ui_num_y04p_png = "cocoUI/num/ui_num_y04p.png";
	
	//挑战榜
	public static String num_ui_num_01_png = "cocoUI/num/ui_num_01.png";
	/**
	 * Entries in this folder follow the pattern ui_num_<code>.png, and the code is kept exactly as
	 * written.
	 */
	public static String num_ui_num_y04x_png = "cocoUI/num/ui_num_y04x.png";
	
	//其他数字
	public static String num_ui_num_n05_png = "cocoUI/num/ui_num_n05.png";
	/**
	 * These entries carry no notes. The field name is built from the folder and the file name, so
	 * a new file should follow the same pattern to keep the two in step.
	 */
	public static String num_ui_num_n22_png = "cocoUI/num/ui_num_n22.png";
	public static String num_ui_num_rank_png = "cocoUI/num/ui_num_rank.png";
	public static String num_ui_num_y01_png = "cocoUI/num/ui_num_y01.png";
	public static String num_ui_num_y02_png = "cocoUI/num/ui_num_y02.png";
	public static String num_ui_num_y02lv_png = "cocoUI/num/ui_num_y02lv.png";
	public static String num_ui_num_y02x_png = "cocoUI/num/ui_num_y02x.png";
	public static String num_ui_num_y06_png = "cocoUI/num/ui_num_y06.png";
	public static String num_ui_num_y06a_png = "cocoUI/num/ui_num_y06a.png";
	public static String num_ui_num_y06b_png = "cocoUI/num/ui_num_y06b.png";
	public static String num_ui_num_y06x_png = "cocoUI/num/ui_num_y06x.png";
}
