/*
 * Wraps a public list of RecognitionData records, which is null until assigned.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 操作历史
 */
public class HistoryData implements Serializable {

    public ArrayList<RecognitionData> list;
}
