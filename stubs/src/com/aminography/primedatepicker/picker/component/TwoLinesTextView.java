// Stand-in for PrimeDatePicker's two-line label (com.aminography:primedatepicker is not served):
// the app's copies of the picker's layouts name it; it is a plain text view.
package com.aminography.primedatepicker.picker.component;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class TwoLinesTextView extends AppCompatTextView {
    public TwoLinesTextView(Context context) {
        this(context, null);
    }

    public TwoLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
