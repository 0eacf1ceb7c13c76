package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponentInteraction;
import com.zentero.mobile.connect.payment.token.Card;

/**
 * Interaction that can be used to fetch and populate parameters from/in a token card UI component.
 */
public interface CardTokenUiComponentInteraction extends PaymentDetailsUiComponentInteraction {

    /**
     * Returns the list of available installment options.
     *
     * @return the list of available installment options.
     */
    Integer[] getInstallmentOptions();

    /**
     * Utility method which returns the token card brand.
     *
     * @return the token card brand.
     */
    String getCardBrand();

    /**
     * Utility method which return information about the card.
     *
     * @return the card information.
     */
    Card getCardToken();

    /**
     * The number of installments with which to perform the transaction.
     *
     * @param numberOfInstallments the number of installments.
     * @see #getInstallmentOptions
     */
    void setNumberOfInstallments(int numberOfInstallments);
}
