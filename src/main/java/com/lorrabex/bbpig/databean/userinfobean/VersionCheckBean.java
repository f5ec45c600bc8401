/*
 * Holds version, download_url, content and forces as public String fields with matching getters
 * and setters; since the fields are public, direct access and the accessors reach the same values,
 * and forces is text that callers must interpret themselves.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class VersionCheckBean {

	public String version;
	public String download_url;
	public String content;
	public String forces;
	public String getForces() {
		return forces;
	}
	public void setForces(String forces) {
		this.forces = forces;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContent() {
		return content;
	}
	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}
	public String getDownload_url() {
		return download_url;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return version;
	}
}
