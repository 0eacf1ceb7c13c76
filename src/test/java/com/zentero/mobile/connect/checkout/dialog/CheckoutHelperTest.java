/*
 * Checks CheckoutHelper.findUsableToken, which picks a stored payment token for a brand from an
 * array of tokens. The expiry years come from the current calendar year, one back and one ahead,
 * so the expired and unexpired cards stay that way whenever the test runs. The first test covers
 * brand matching, expiry and a null array. The second covers the brand "card", which here takes an
 * unexpired MADA card over a cardless token and an expired one.
 */
package com.zentero.mobile.connect.checkout.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.Token;

import org.junit.Test;

import java.util.Calendar;

public class CheckoutHelperTest {
    private static final String LAST_YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
    private static final String NEXT_YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);

    @Test
    public void usableTokenIsTheFirstUnexpiredOneOfTheBrand() {
        Token otherBrand = new Token("MASTER", new Card("01", NEXT_YEAR));
        Token expired = new Token("VISA", new Card("12", LAST_YEAR));
        Token valid = new Token("VISA", new Card("01", NEXT_YEAR));

        // The other brand is skipped even though it comes first.
        assertSame(valid, CheckoutHelper.findUsableToken("VISA", new Token[]{otherBrand, expired, valid}));
        assertNull(CheckoutHelper.findUsableToken("VISA", new Token[]{otherBrand, expired}));
        assertNull(CheckoutHelper.findUsableToken("VISA", null));
    }

    @Test
    public void cardBrandTakesAnyUnexpiredCardAndCardlessTokensNeverExpire() {
        Token cardless = new Token("PAYPAL", null);
        Token expired = new Token("MASTER", new Card("12", LAST_YEAR));
        Token valid = new Token("MADA", new Card("01", NEXT_YEAR));

        assertSame(valid, CheckoutHelper.findUsableToken("card", new Token[]{cardless, expired, valid}));
        assertSame(cardless, CheckoutHelper.findUsableToken("PAYPAL", new Token[]{expired, cardless}));
    }
}
