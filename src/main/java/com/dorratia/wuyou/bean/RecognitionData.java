package com.dorratia.wuyou.bean;

import f.f.a.c.a.b.a_2;

import java.io.Serializable;
import java.util.ArrayList;

public class RecognitionData implements Serializable, a_2 {

    public ArrayList<RecognitionResultInfo> list;
    public String path;
    public String time;
    public int type;
    public boolean isFromCamera;

    @Override
    public int getItemType() {
        // A null list gives item type 0. An empty but non-null list gives 1.
        return list == null ? 0 : 1;
    }
}
