/*
 * One recognition record holding an image path, a time string, an int type, a camera flag and a
 * result list.
 */
package com.dorratia.wuyou.bean;

import com.dorratia.wuyou.base.recyclerviewbase.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class RecognitionData implements Serializable, MultiItemEntity {

    public ArrayList<RecognitionResultInfo> list;
    public String path;
    public String time;
    public int type;
    public boolean isFromCamera;

    /**
     * Returns 0 only when list is null; an empty but non-null list still gives 1.
     */
    @Override
    public int getItemType() {
        return list == null ? 0 : 1;
    }
}
