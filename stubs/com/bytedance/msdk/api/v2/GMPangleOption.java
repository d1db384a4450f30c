// Stand-in for the GroMore ad SDK (not served): Pangle network options of the SDK config.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    public final boolean isPaid;
    public final int titleBarTheme;
    public final boolean allowShowNotify;
    public final boolean allowShowPageWhenScreenLock;
    public final int[] directDownloadNetworkType;
    public final boolean isUseTextureView;
    public final String[] needClearTaskReset;

    private GMPangleOption(Builder builder) {
        this.isPaid = builder.isPaid;
        this.titleBarTheme = builder.titleBarTheme;
        this.allowShowNotify = builder.allowShowNotify;
        this.allowShowPageWhenScreenLock = builder.allowShowPageWhenScreenLock;
        this.directDownloadNetworkType = builder.directDownloadNetworkType;
        this.isUseTextureView = builder.isUseTextureView;
        this.needClearTaskReset = builder.needClearTaskReset;
    }

    public static class Builder {
        private boolean isPaid;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean allowShowPageWhenScreenLock;
        private int[] directDownloadNetworkType = new int[0];
        private boolean isUseTextureView;
        private String[] needClearTaskReset = new String[0];

        public Builder setIsPaid(boolean isPaid) {
            this.isPaid = isPaid;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder setIsUseTextureView(boolean isUseTextureView) {
            this.isUseTextureView = isUseTextureView;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            this.needClearTaskReset = activities;
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption(this);
        }
    }
}
