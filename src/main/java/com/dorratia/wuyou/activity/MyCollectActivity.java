/*
 * Shows the user's saved recognition records in a three-column grid, grouped under date headers.
 * insertDateHeaders loads the records from PreferenceStore and inserts a time-only entry before
 * each run of equal times. initView then either shows the empty view or builds the adapter on that
 * list. It makes items of type 0 span the full row and opens ResultActivity with the tapped
 * record.
 */
package com.dorratia.wuyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.adapter.CollectOrHistoryAdapter;
import com.dorratia.wuyou.base.BaseActivity;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.bean.RecognitionData;

import app.util.PreferenceStore;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * insertDateHeaders replaces this with whatever PreferenceStore returns, which may be null.
     */
    public ArrayList<RecognitionData> recognitionList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollect;
    }

    // 在每组相同时间的数据前插入一条只带时间的标题项
    public final void insertDateHeaders(){
        recognitionList = PreferenceStore.getCollectData(this);
        if (recognitionList!=null){
            String lastTime = "";
            for (int i = 0;i<recognitionList.size();i++){
                // Only consecutive equal times share a header, so a time that reappears later gets
                // another one. Example with times A, A, B: a header for A is inserted at 0, and
                // the loop then passes both A records. It finds B at index 3 and inserts a second
                // header there, giving header-A, A, A, header-B, B.
                if (!lastTime.equals(recognitionList.get(i).time)){
                    RecognitionData recognitionData = new RecognitionData();
                    recognitionData.time = recognitionList.get(i).time;
                    lastTime = recognitionData.time;
                    // Inserting at i shifts the current record to i+1; its time now equals
                    // lastTime, so the growing loop passes it without adding a second header.
                    recognitionList.add(i,recognitionData);
                }
            }
        }
    }

    public CollectOrHistoryAdapter adapter;

    @Override
    public void initView() {
        setTitle("我的收藏");
        insertDateHeaders();
        // insertDateHeaders must run first, since it sets the list this check reads.
        if (recognitionList!=null && recognitionList.size()!=0) {
            ll_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new CollectOrHistoryAdapter(recognitionList);
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
            adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    // Span 3 fills the whole grid row, and span 1 takes one of its three cells.
                    if (recognitionList.get(position).getItemType() == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the same list the adapter shows, including header entries,
                    // which hold no record to show.
                    if (recognitionList.get(position).getItemType() == 0) {
                        return;
                    }
                    startActivity(new Intent(MyCollectActivity.this, ResultActivity.class)
                            .putExtra("data", recognitionList.get(position)));
                }
            });
        }else {
            recyclerView.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
