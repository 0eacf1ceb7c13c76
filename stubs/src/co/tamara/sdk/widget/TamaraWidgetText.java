// Stand-in for the Tamara SDK's widget text (the Tamara SDK is not served): a frame holding the
// text view R.id.twContentTxt, whose text the app composes itself.
package co.tamara.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import co.tamara.sdk.R;

public class TamaraWidgetText extends FrameLayout {
    public TamaraWidgetText(Context context) {
        this(context, null);
    }

    public TamaraWidgetText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView content = new TextView(context);
        content.setId(R.id.twContentTxt);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
