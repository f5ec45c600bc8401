/*
 * Holds one user's profile as a mutable bean: nearly every field is a String with a plain getter
 * and setter, avatar and rank are nested beans, and mobile_binded is a primitive boolean. No
 * method reads or changes more than one field, so fields can be set in any order and no call
 * depends on another. Unset String and bean fields stay null and mobile_binded stays false, so
 * callers must handle null before parsing or dereferencing any value.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class User {
	/**
	 * Amounts, counts and flags such as advance, quota, point and is_paypwd are all kept as text,
	 * so any arithmetic or comparison needs the caller to parse them first and to cope with null
	 * or non-numeric values.
	 */
	private String advance;
	private String last_visit_time;
	private String newer_union_order;
	private String invite_code;
	private String alipay_account;
	private String inviter_name;
	private String expiry_date;
	private String share_qrcode;
	private String sign_end_date;
	private String is_paypwd;
	private String quota_advance;
	private String point;
	private String email;
	private String inviter;
	private String quota;
	/**
	 * avatar is a nested ImageItem1Bean object, not a String, so a caller must check it for null
	 * before reading anything from it.
	 */
	private ImageItem1Bean avatar;
	private String idcard;
	private String username;
	private String mobile;
	private String realname;

	/**
	 * mobile_binded is a primitive boolean, so an unset value reads as false rather than null;
	 * UserSocialBean keeps a field of the same name as a String, so the two cannot be copied
	 * across without conversion.
	 */
	private boolean mobile_binded;
	private String joined_at;//加入时间
	private String tb_oauth;
	private String wx_oauth;
	private String wx_account;
	private String union_order_open;
	private String mobile_status;//绑定微信的手机号状态

	private String is_auth;//是否实名认证
	/**
	 * id is text, so identifiers must be compared with equals; == compares references and can be
	 * false for equal ids.
	 */
	private String id;

	private String age;
	private String gender;
	/**
	 * rank is a nested UserRankBean and, like avatar, stays null until set.
	 */
	private UserRankBean rank;
	private String role_name;
	private String role_type;
	private String nickname;//昵称

	/**
	 * Setters store the given reference as is, with no null check or trimming, and getters return
	 * it unchanged, so a null set here comes back as null.
	 */
	public void setAlipay_account(String alipay_account) {
		this.alipay_account = alipay_account;
	}

	public String getAlipay_account() {
		return alipay_account;
	}

	/**
	 * The parameter name differs from the field, but the value is stored in inviter_name and read
	 * back by getInviter_name.
	 */
	public void setInviter_name(String zfb_name) {
		this.inviter_name = zfb_name;
	}

	public String getInviter_name() {
		return inviter_name;
	}

	public void setLast_visit_time(String last_visit_time) {
		this.last_visit_time = last_visit_time;
	}

	public String getLast_visit_time() {
		return last_visit_time;
	}

	public void setNewer_union_order(String newer_union_order) {
		this.newer_union_order = newer_union_order;
	}

	public String getNewer_union_order() {
		return newer_union_order;
	}

	public void setInvite_code(String invite_code) {
		this.invite_code = invite_code;
	}

	public String getInvite_code() {
		return invite_code;
	}

	public void setExpiry_date(String expiry_date) {
		this.expiry_date = expiry_date;
	}

	public String getExpiry_date() {
		return expiry_date;
	}

	public String getShare_qrcode() {
		return share_qrcode;
	}

	public void setShare_qrcode(String share_qrcode) {
		this.share_qrcode = share_qrcode;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota_advance(String quota_advance) {
		this.quota_advance = quota_advance;
	}

	public String getQuota_advance() {
		return quota_advance;
	}

	public void setIs_paypwd(String is_paypwd) {
		this.is_paypwd = is_paypwd;
	}

	public String getIs_paypwd() {
		return is_paypwd;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getPoint() {
		return point;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public String getRole_name() {
		return role_name;
	}

	public void setRole_type(String role_type) {
		this.role_type = role_type;
	}

	public String getRole_type() {
		return role_type;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	/**
	 * getpoint and setpoint are a second pair of accessors for the same point field as getPoint
	 * and setPoint, so a value set through either pair is seen through both.
	 */
	public String getpoint() {
		return point;
	}

	public void setpoint(String point) {
		this.point = point;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Returns the stored ImageItem1Bean itself, so changes made to the returned object show up in
	 * this User too.
	 */
	public ImageItem1Bean getAvatar() {
		return avatar;
	}

	public void setAvatar(ImageItem1Bean avatar) {
		this.avatar = avatar;
	}

	public String getAdvance() {
		return advance;
	}

	public void setAdvance(String advance) {
		this.advance = advance;
	}

	public String getSign_end_date() {
		return sign_end_date;
	}

	public void setSign_end_date(String sign_end_date) {
		this.sign_end_date = sign_end_date;
	}

	public String getInviter() {
		return inviter;
	}

	public void setInviter(String inviter) {
		this.inviter = inviter;
	}

	public String getIs_auth() {
		return is_auth;
	}

	public void setIs_auth(String is_auth) {
		this.is_auth = is_auth;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public UserRankBean getRank() {
		return rank;
	}

	public void setRank(UserRankBean rank) {
		this.rank = rank;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public boolean isMobile_binded() {
		return mobile_binded;
	}

	public void setMobile_binded(boolean mobile_binded) {
		this.mobile_binded = mobile_binded;
	}

	public String getJoined_at() {
		return joined_at;
	}

	public void setJoined_at(String joined_at) {
		this.joined_at = joined_at;
	}

	public String getTb_oauth() {
		return tb_oauth;
	}

	public void setTb_oauth(String tb_oauth) {
		this.tb_oauth = tb_oauth;
	}

	public String getWx_oauth() {
		return wx_oauth;
	}

	public void setWx_oauth(String wx_oauth) {
		this.wx_oauth = wx_oauth;
	}

	public String getWx_account() {
		return wx_account;
	}

	public void setWx_account(String wx_account) {
		this.wx_account = wx_account;
	}

	public String getUnion_order_open() {
		return union_order_open;
	}

	public void setUnion_order_open(String union_order_open) {
		this.union_order_open = union_order_open;
	}

	public String getMobile_status() {
		return mobile_status;
	}

	public void setMobile_status(String mobile_status) {
		this.mobile_status = mobile_status;
	}
}
