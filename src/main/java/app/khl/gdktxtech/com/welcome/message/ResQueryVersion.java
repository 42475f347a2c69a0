/*
 * Response body for the "queryVersion" trade, carrying a Version object with the version details
 * and a separate forceVersion number. Version is an inner class, not a static one, so a Version
 * can only be built from an enclosing ResQueryVersion instance.
 */
package app.khl.gdktxtech.com.welcome.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResQueryVersion extends ResMallBody{

	/**
	 * Being static, this is one value for the whole class rather than a per-response field;
	 * getTradeId returns it.
	 */
	public static transient String tradeId = "queryVersion";

	@Override
	public String getTradeId() { return tradeId; }

	private Version version;

    public Version getVersion(){ return version; }

	private int forceVersion;

	public int getForceVersion() {
		return forceVersion;
	}

	public void setForceVersion(int forceVersion) {
		this.forceVersion = forceVersion;
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	/**
	 * Because it is non-static, creating one needs an outer instance, as in response.new
	 * Version().
	 */
	public class Version{

		private String versionName;

		private String versionDesc;

		private String versionUrl;

		private int promptUpdate;

		private int version;

		public String getVersionName() {
			return versionName;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}

		public String getVersionDesc() {
			return versionDesc;
		}

		public void setVersionDesc(String versionDesc) {
			this.versionDesc = versionDesc;
		}

		public String getVersionUrl() {
			return versionUrl;
		}

		public void setVersionUrl(String versionUrl) {
			this.versionUrl = versionUrl;
		}

		public int getPromptUpdate() {
			return promptUpdate;
		}

		public void setPromptUpdate(int promptUpdate) {
			this.promptUpdate = promptUpdate;
		}

		public int getVersion() {
			return version;
		}

		public void setVersion(int version) {
			this.version = version;
		}
	}
}
