package com.yang.base.utils.picker;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One choice of an options picker: an id and the text shown for it.
 */
public class CauseBean implements IPickerViewData {

    private int id;
    private String cardNo;

    public CauseBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    /**
     * The text shown in the picker.
     */
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
