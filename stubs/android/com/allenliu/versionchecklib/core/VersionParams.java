// Stand-in for VersionCheckLib's VersionParams: what the update dialog shows and which Activity shows it.
package com.allenliu.versionchecklib.core;

import java.io.Serializable;

public class VersionParams implements Serializable {
    private String title;
    private String updateMsg;
    private String downloadUrl;
    private Class<?> customDownloadActivityClass;

    public String getTitle() {
        return title;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    Class<?> getCustomDownloadActivityClass() {
        return customDownloadActivityClass;
    }

    public static class Builder {
        private final VersionParams params = new VersionParams();

        // No version request is made here, so every check goes straight to the dialog.
        public Builder setOnlyDownload(boolean onlyDownload) {
            return this;
        }

        public Builder setCustomDownloadActivityClass(Class<?> activityClass) {
            params.customDownloadActivityClass = activityClass;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            params.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setUpdateMsg(String updateMsg) {
            params.updateMsg = updateMsg;
            return this;
        }

        public VersionParams build() {
            return params;
        }
    }
}
