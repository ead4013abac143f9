package app.jsbridge;

/**
 * Registered through PageHost.addOnSizeChangeListener and given the new width and height.
 */
public interface SizeListener {
    /**
     * 尺寸变化
     *
     * @param w 现在宽度
     * @param h 现在高度
     */
    void onSizeChanged(int w, int h);
}
