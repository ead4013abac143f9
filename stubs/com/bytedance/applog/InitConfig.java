package com.bytedance.applog;

/**
 * Stand-in for the ByteDance AppLog analytics SDK, which cannot be had here: its start settings.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private boolean logEnable;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    /**
     * Ignored here, as is setAutoStart's value; the real InitConfig keeps both.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAutoStart(boolean autoStart) {
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public ILogger getLogger() {
        return logger;
    }
}
