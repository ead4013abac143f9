/*
 * Shows a dropdown below an anchor view that offers four sort orders, coded 0 to 3, and highlights
 * the active one. Clicking an option passes its code to the OnSortListener and dismisses the
 * popup. initView builds and shows the popup from the constructor, so context, orderType, anchor
 * and listener must be assigned before it, as the constructor does.
 */
package app.clean.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnodex.cleanapp.R;

public class SortPopup {
    /** 上下文 */
    public Context context;
    /** 弹框 */
    public PopupWindow popupWindow;
    /** 排序类型 0:按照时间新到旧排序 1:按照日期旧到新排序 2:按照大小排序 3:按照名称排序 */
    public int orderType;
    /* 依赖控件 */
    public View anchor;
    /** 监听器 */
    public OnSortListener listener;

    /**
     * 构造函数
     * @param context 上下文
     * @param orderType 排序类型 0:按照时间新到旧排序 1:按照日期旧到新排序 2:按照大小排序 3:按照名称排序
     * @param anchor 依赖控件
     * @param listener 监听器
     */
    public SortPopup(Context context, int orderType, View anchor, OnSortListener listener){
        this.context = context;
        this.orderType = orderType;
        this.anchor = anchor;
        this.listener = listener;
        initView();
    }

    /** 初始化View等 */
    public final void initView(){
        popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.cleanapp_file_order_pop, null);
        // 按照时间新到旧排序
        TextView tv_orderByNew = contentView.findViewById(R.id.tv_orderByNew);
        // 按照日期旧到新排序
        TextView tv_orderByOld = contentView.findViewById(R.id.tv_orderByOld);
        // 按照大小排序
        TextView tv_orderBySize = contentView.findViewById(R.id.tv_orderBySize);
        // 按照名称排序
        TextView tv_orderByName = contentView.findViewById(R.id.tv_orderByName);
        // 时间新到旧
        tv_orderByNew.setOnClickListener(new SortClickListener(0));
        // 时间旧到新
        tv_orderByOld.setOnClickListener(new SortClickListener(1));
        // 大小
        tv_orderBySize.setOnClickListener(new SortClickListener(2));
        // 名称
        tv_orderByName.setOnClickListener(new SortClickListener(3));
        // The labels are set in code, replacing whatever text the layout holds.
        tv_orderByNew.setText("日期（按从新到旧的顺序排列）");
        tv_orderByOld.setText("日期（按从旧到新的顺序排列）");
        tv_orderBySize.setText("大小（按从大到小的顺序排列）");
        tv_orderByName.setText("文件名（按从A到Z的顺序排列）");
        // Only the row that matches orderType turns blue; for example, orderType 2 colors the size
        // row. A value outside 0 to 3 highlights nothing.
        switch (orderType) {
            case 0:
                tv_orderByNew.setTextColor(context.getResources().getColor(R.color.cleanapp_blue_color));
                break;
            case 1:
                tv_orderByOld.setTextColor(context.getResources().getColor(R.color.cleanapp_blue_color));
                break;
            case 2:
                tv_orderBySize.setTextColor(context.getResources().getColor(R.color.cleanapp_blue_color));
                break;
            case 3:
                tv_orderByName.setTextColor(context.getResources().getColor(R.color.cleanapp_blue_color));
                break;

            default:
                break;
        }
        // A transparent background lets the layout's own drawing show through.
        popupWindow.setBackgroundDrawable(context.getDrawable(R.color.transparent));
        // 导入布局
        popupWindow.setContentView(contentView);
        // 设置外部可触摸
        popupWindow.setOutsideTouchable(true);
        // 设置可触摸的
        popupWindow.setTouchable(true);
        // 显示在依赖控件下方
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Each instance carries one fixed order code. As an inner class, it reads the enclosing
     * popup's listener and popupWindow at click time.
     */
    public class SortClickListener implements View.OnClickListener {
        /** 排序类型 */
        public int order;
        public SortClickListener(int order){
            this.order = order;
        }

        @Override
        public void onClick(View v) {
            // A null listener is tolerated: the popup still closes without reporting a choice.
            if(listener != null){
                listener.onSortSelected(order);
            }
            if(popupWindow != null){
                popupWindow.dismiss();
            }
        }
    }

    /** 监听器 */
    public interface OnSortListener {
        /**
         * Receives the chosen code, 0 to 3, with the same meaning as orderType.
         */
        public void onSortSelected(int order);
    }
}
