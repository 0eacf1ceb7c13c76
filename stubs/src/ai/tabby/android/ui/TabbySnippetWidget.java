// Stand-in for the Tabby SDK's snippet widget (the Tabby SDK is not served): a line that offers
// the amount split into four payments. Payment itself goes through the app's own checkout screen.
package ai.tabby.android.ui;

import ai.tabby.android.data.Currency;
import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class TabbySnippetWidget extends AppCompatTextView {
    private static final int INSTALLMENTS = 4;
    private BigDecimal amount;
    private Currency currency;

    public TabbySnippetWidget(Context context) {
        this(context, null);
    }

    public TabbySnippetWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
        update();
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
        update();
    }

    private void update() {
        if (amount == null || currency == null) return;
        BigDecimal installment = amount.divide(BigDecimal.valueOf(INSTALLMENTS), 2, RoundingMode.HALF_UP);
        setText("tabby: " + INSTALLMENTS + " × " + installment.toPlainString() + " " + currency.name());
    }
}
