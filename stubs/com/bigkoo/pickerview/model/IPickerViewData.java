// Stand-in for com.bigkoo.pickerview.model.IPickerViewData of PickerView 3.x, which no registry
// here serves. Written for this project; not the library's code.
package com.bigkoo.pickerview.model;

/**
 * An option item that gives its own text for the picker; other items show toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
