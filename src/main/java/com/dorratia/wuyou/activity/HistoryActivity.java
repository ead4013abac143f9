/*
 * Lists saved recognition records from PreferenceStore in a three-column grid, with a full-width
 * time item placed before each group. It shows an empty view instead when there are none.
 * groupByTime builds the list, and initView hands it to the adapter and reads it again for span
 * sizes and clicks. Tapping a record opens ResultActivity with that record as the "data" extra.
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

public class HistoryActivity extends BaseActivity {
    //    =============== view ======================
    @BindView(2131231793)
    public LinearLayout ll_empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    //    ============= value ======================
    public CollectOrHistoryAdapter adapter;
    /**
     * The adapter, span lookup and click listener all index this same list, so the header items
     * must be inserted before the adapter is created.
     */
    public ArrayList<RecognitionData> records = new ArrayList<>();

    // Inserts a header item carrying only the time before each new time group
    public final void groupByTime() {
        // If the store returns null the loop is skipped, and initView shows the empty view.
        records = PreferenceStore.getHistoryData(this);
        if (records != null) {
            String time = "";
            for (int i = 0; i < records.size(); i++) {
                // Inserting at i shifts the current record to i+1, where the next pass sees the
                // same time and adds no second header. Example: times [A, A, B] become [hA, A, A,
                // hB, B]. The loop reads size() each pass, so it covers the grown list.
                if (!time.equals(records.get(i).time)) {
                    RecognitionData item = new RecognitionData();
                    time = records.get(i).time;
                    item.time = time;
                    records.add(i, item);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427365;
    }

    @Override
    public void initView() {
        setPageTitle("历史记录");
        groupByTime();
        // Both null and empty hide the grid and show the empty view.
        if (records == null || records.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            adapter = new CollectOrHistoryAdapter(records);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    // Type-0 items span all three columns, so each gets its own row. Other items
                    // take one cell each, three to a row.
                    return records.get(position).getItemType() == 0 ? 3 : 1;
                }
            });
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                    // A date header holds no record to show.
                    if (records.get(position).getItemType() == 0) {
                        return;
                    }
                    startActivity(new Intent(HistoryActivity.this, ResultActivity.class)
                            .putExtra("data", records.get(position)));
                }
            });
        }
    }

}
