/*
 * Holds member and friend counts, a buygoods_id, a debug_id and a nested WxAccountBean, all as
 * Strings except the nested bean. Counts stay text, so a caller must parse them and cope with null
 * before any arithmetic. The nested static class pairs an avatar and an account string; its avatar
 * is plain text, unlike User's ImageItem1Bean avatar.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class VipMemberDataBaseBean {
	private String team_num;//尊享会员个数
	private String num;//好友总数
	private String finish_num;//尊享好友数
	private String team_finish_fans;
	private String buygoods_id;
	private String debug_id;
	/**
	 * Stays null until setWx_account is called, so getWx_account().getAccount() throws
	 * NullPointerException on an unset bean.
	 */
	private VipMemberDataBaseBean.WxAccountBean wx_account;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getFinish_num() {
		return finish_num;
	}

	public void setFinish_num(String finish_num) {
		this.finish_num = finish_num;
	}

	public String getTeam_num() {
		return team_num;
	}

	public void setTeam_num(String team_num) {
		this.team_num = team_num;
	}

	public String getTeam_finish_fans() {
		return team_finish_fans;
	}

	public void setTeam_finish_fans(String team_finish_fans) {
		this.team_finish_fans = team_finish_fans;
	}

	public String getBuygoods_id() {
		return buygoods_id;
	}

	public void setBuygoods_id(String buygoods_id) {
		this.buygoods_id = buygoods_id;
	}

	public String getDebug_id() {
		return debug_id;
	}

	public void setDebug_id(String debug_id) {
		this.debug_id = debug_id;
	}

	public VipMemberDataBaseBean.WxAccountBean getWx_account() {
		return wx_account;
	}

	public void setWx_account(VipMemberDataBaseBean.WxAccountBean wx_account) {
		this.wx_account = wx_account;
	}

	public static class WxAccountBean {

		private String avatar;
		private String account;

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public String getAccount() {
			return account;
		}

		public void setAccount(String account) {
			this.account = account;
		}
	}
}
