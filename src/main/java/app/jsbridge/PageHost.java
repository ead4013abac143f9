/*
 * Lets bridge code control its host: close it, keep the screen on, and add or remove SizeListener
 * callbacks for size changes.
 */
package app.jsbridge;

public interface PageHost {

    /**
     * 关闭主宿主
     */
    void dismiss();

    /**
     * 设置持续亮屏 设置后在当前界面中不会自动熄屏
     */
    void setKeepScreenOn(boolean keepScreenOn);

    /**
     * 尺寸变化监听
     */
    void addOnSizeChangeListener(SizeListener listener);

    /**
     * 移除尺寸变化监听
     */
    void removeOnSizeChangeListener(SizeListener listener);
}
