/*
 * Holds direct references to the views of the rent price details bottom sheet layout, so callers
 * can set texts, visibility and adapters without repeated id lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an existing view tree to bind. Both
 * paths end in bind, which finds every id under the root and hands the views to the private
 * constructor. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a binding stays tied to the view tree it was built from, and a new tree needs a new binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * Implements ViewBinding so generic code can reach the root view through getRoot. Each public
 * field is a view found under that root. There are no setters, so no field can be pointed at
 * another view after construction.
 */
public final class FragmentRentPriceDetailsBottomSheetDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout. bind
     * casts the view it was given to this type, so a layout whose top element is another view
     * class fails there with ClassCastException, and only after all id lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView basicTotalTextView;
    @NonNull
    public final TextView bookingNumberLabelTextView;
    @NonNull
    public final ConstraintLayout bookingNumberLayout;
    @NonNull
    public final TextView bookingNumberTextView;
    @NonNull
    public final AppCompatImageView closeImageView;
    @NonNull
    public final LinearLayout couponDiscountLinearLayout;
    @NonNull
    public final TextView couponDiscountTitleTextView;
    @NonNull
    public final TextView couponDiscountValueTextView;
    /**
     * The field type is ConstraintLayout, and bind looks it up with that same type, so the layout
     * element with this id has to be a ConstraintLayout or a subclass. The same holds for
     * handoverAnotherCityLinearLayout and bookingNumberLayout, whatever their names suggest.
     */
    @NonNull
    public final ConstraintLayout deliveryLinearLayout;
    @NonNull
    public final TextView deliverySubTitleTextView;
    @NonNull
    public final TextView deliveryTitleTextView;
    @NonNull
    public final TextView deliveryValueTextView;
    @NonNull
    public final LinearLayout deservedAmountLinearLayout;
    @NonNull
    public final LinearLayout discountLinearLayout;
    @NonNull
    public final TextView discountTitleTextView;
    @NonNull
    public final TextView discountValueTextView;
    @NonNull
    public final TextView dueAmountLabelTextView;
    @NonNull
    public final TextView dueAmountTextView;
    @NonNull
    public final LinearLayout extensionsCouponDisLayout;
    @NonNull
    public final TextView extensionsCouponDisTextView;
    @NonNull
    public final LinearLayout extensionsPriceBeforeDisLayout;
    @NonNull
    public final TextView extensionsPriceBeforeDisTextView;
    /**
     * The only list view in this binding, handed to callers as it is. Nothing in this class sets
     * an adapter on it, so the code that uses the binding has to attach one before any rows
     * appear.
     */
    @NonNull
    public final RecyclerView extraServiceRecyclerView;
    @NonNull
    public final LinearLayout extraServicesLinearLayout;
    @NonNull
    public final LinearLayout grandTotalLinearLayout;
    @NonNull
    public final TextView grandTotalTextView;
    @NonNull
    public final ConstraintLayout handoverAnotherCityLinearLayout;
    @NonNull
    public final TextView handoverAnotherCityTitleTextView;
    @NonNull
    public final TextView handoverCityNameTextView;
    @NonNull
    public final TextView handoverValueTextView;
    /**
     * Typed as TextView, while its neighbour icErrorCouponTriangle is a plain View. Each type
     * matches its lookup in bind, so changing the layout element for either one means changing
     * both the field and that lookup.
     */
    @NonNull
    public final TextView icErrorCouponRectangle;
    @NonNull
    public final View icErrorCouponTriangle;
    @NonNull
    public final TextView installmentsCompletedPaymentsAmountTextView;
    @NonNull
    public final LinearLayout installmentsCompletedPaymentsLinearLayout;

    @NonNull
    public final TextView installmentsCompletedPaymentsTextView;
    @NonNull
    public final LinearLayout installmentsTotalRemainingDueAmountLinearLayout;
    @NonNull
    public final TextView installmentsTotalRemainingDueAmountTextView;
    @NonNull
    public final LinearLayout insuranceLinearLayout;
    @NonNull
    public final TextView insuranceTitleTextView;
    @NonNull
    public final TextView insuranceValueTextView;
    @NonNull
    public final TextView paymentStatusMessageTextView;
    @NonNull
    public final LinearLayout pricePerDayLinearLayout;
    @NonNull
    public final TextView pricePerDayTitleTextView;
    @NonNull
    public final TextView pricePerDayValueTextView;
    @NonNull
    public final TextView taxMessageTextView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final LinearLayout totalDaysLinearLayout;
    @NonNull
    public final TextView totalDaysTitleTextView;
    @NonNull
    public final TextView totalDaysValueTextView;
    @NonNull
    public final TextView totalExtensionsDaysTextView;
    @NonNull
    public final LinearLayout totalExtensionsLayout;
    @NonNull
    public final TextView totalExtensionsPriceTextView;
    @NonNull
    public final LinearLayout totalExtrasFeesLinearLayout;
    @NonNull
    public final TextView totalExtrasFeesTextView;
    @NonNull
    public final LinearLayout totalLinearLayout;
    @NonNull
    public final TextView totalTextView;
    @NonNull
    public final LinearLayout vatLinearLayout;
    @NonNull
    public final TextView vatTitleTextView;
    @NonNull
    public final TextView vatValueTextView;
    @NonNull
    public final LinearLayout walletPaymentLinearLayout;
    @NonNull
    public final TextView walletPaymentTitleTextView;
    @NonNull
    public final TextView walletPaymentValueTextView;

    /**
     * Private, so bind is the only way to build a binding. Arguments are positional and most share
     * the type TextView, so swapping two of them in the call from bind still compiles but wires
     * each field to the other's view. The parameter order here and the argument order there must
     * be kept in step.
     */
    private FragmentRentPriceDetailsBottomSheetDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView basicTotalTextView,
            @NonNull TextView bookingNumberLabelTextView,
            @NonNull ConstraintLayout bookingNumberLayout,
            @NonNull TextView bookingNumberTextView,
            @NonNull AppCompatImageView closeImageView,
            @NonNull LinearLayout couponDiscountLinearLayout,
            @NonNull TextView couponDiscountTitleTextView,
            @NonNull TextView couponDiscountValueTextView,
            @NonNull ConstraintLayout deliveryLinearLayout,
            @NonNull TextView deliverySubTitleTextView,
            @NonNull TextView deliveryTitleTextView,
            @NonNull TextView deliveryValueTextView,
            @NonNull LinearLayout deservedAmountLinearLayout,
            @NonNull LinearLayout discountLinearLayout,
            @NonNull TextView discountTitleTextView,
            @NonNull TextView discountValueTextView,
            @NonNull TextView dueAmountLabelTextView,
            @NonNull TextView dueAmountTextView,
            @NonNull LinearLayout extensionsCouponDisLayout,
            @NonNull TextView extensionsCouponDisTextView,
            @NonNull LinearLayout extensionsPriceBeforeDisLayout,
            @NonNull TextView extensionsPriceBeforeDisTextView,
            @NonNull RecyclerView extraServiceRecyclerView,
            @NonNull LinearLayout extraServicesLinearLayout,
            @NonNull LinearLayout grandTotalLinearLayout,
            @NonNull TextView grandTotalTextView,
            @NonNull ConstraintLayout handoverAnotherCityLinearLayout,
            @NonNull TextView handoverAnotherCityTitleTextView,
            @NonNull TextView handoverCityNameTextView,
            @NonNull TextView handoverValueTextView,
            @NonNull TextView icErrorCouponRectangle,
            @NonNull View icErrorCouponTriangle,
            @NonNull TextView installmentsCompletedPaymentsAmountTextView,
            @NonNull LinearLayout installmentsCompletedPaymentsLinearLayout,
            @NonNull TextView installmentsCompletedPaymentsTextView,
            @NonNull LinearLayout installmentsTotalRemainingDueAmountLinearLayout,
            @NonNull TextView installmentsTotalRemainingDueAmountTextView,
            @NonNull LinearLayout insuranceLinearLayout,
            @NonNull TextView insuranceTitleTextView,
            @NonNull TextView insuranceValueTextView,
            @NonNull TextView paymentStatusMessageTextView,
            @NonNull LinearLayout pricePerDayLinearLayout,
            @NonNull TextView pricePerDayTitleTextView,
            @NonNull TextView pricePerDayValueTextView,
            @NonNull TextView taxMessageTextView,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull LinearLayout totalDaysLinearLayout,
            @NonNull TextView totalDaysTitleTextView,
            @NonNull TextView totalDaysValueTextView,
            @NonNull TextView totalExtensionsDaysTextView,
            @NonNull LinearLayout totalExtensionsLayout,
            @NonNull TextView totalExtensionsPriceTextView,
            @NonNull LinearLayout totalExtrasFeesLinearLayout,
            @NonNull TextView totalExtrasFeesTextView,
            @NonNull LinearLayout totalLinearLayout,
            @NonNull TextView totalTextView,
            @NonNull LinearLayout vatLinearLayout,
            @NonNull TextView vatTitleTextView,
            @NonNull TextView vatValueTextView,
            @NonNull LinearLayout walletPaymentLinearLayout,
            @NonNull TextView walletPaymentTitleTextView,
            @NonNull TextView walletPaymentValueTextView

            ) {
        // Plain reference copies with no checks; the non-null guarantee comes entirely from bind,
        // which is the sole caller.
        this.rootView = rootView;
        this.basicTotalTextView = basicTotalTextView;
        this.bookingNumberLabelTextView = bookingNumberLabelTextView;
        this.bookingNumberLayout = bookingNumberLayout;
        this.bookingNumberTextView = bookingNumberTextView;
        this.closeImageView = closeImageView;
        this.couponDiscountLinearLayout = couponDiscountLinearLayout;
        this.couponDiscountTitleTextView = couponDiscountTitleTextView;
        this.couponDiscountValueTextView = couponDiscountValueTextView;
        this.deliveryLinearLayout = deliveryLinearLayout;
        this.deliverySubTitleTextView = deliverySubTitleTextView;
        this.deliveryTitleTextView = deliveryTitleTextView;
        this.deliveryValueTextView = deliveryValueTextView;
        this.deservedAmountLinearLayout = deservedAmountLinearLayout;
        this.discountLinearLayout = discountLinearLayout;
        this.discountTitleTextView = discountTitleTextView;
        this.discountValueTextView = discountValueTextView;
        this.dueAmountLabelTextView = dueAmountLabelTextView;
        this.dueAmountTextView = dueAmountTextView;
        this.extensionsCouponDisLayout = extensionsCouponDisLayout;
        this.extensionsCouponDisTextView = extensionsCouponDisTextView;
        this.extensionsPriceBeforeDisLayout = extensionsPriceBeforeDisLayout;
        this.extensionsPriceBeforeDisTextView = extensionsPriceBeforeDisTextView;
        this.extraServiceRecyclerView = extraServiceRecyclerView;
        this.extraServicesLinearLayout = extraServicesLinearLayout;
        this.grandTotalLinearLayout = grandTotalLinearLayout;
        this.grandTotalTextView = grandTotalTextView;
        this.handoverAnotherCityLinearLayout = handoverAnotherCityLinearLayout;
        this.handoverAnotherCityTitleTextView = handoverAnotherCityTitleTextView;
        this.handoverCityNameTextView = handoverCityNameTextView;
        this.handoverValueTextView = handoverValueTextView;
        this.icErrorCouponRectangle = icErrorCouponRectangle;
        this.icErrorCouponTriangle = icErrorCouponTriangle;
        this.installmentsCompletedPaymentsAmountTextView = installmentsCompletedPaymentsAmountTextView;
        this.installmentsCompletedPaymentsLinearLayout = installmentsCompletedPaymentsLinearLayout;
        this.installmentsCompletedPaymentsTextView = installmentsCompletedPaymentsTextView;
        this.installmentsTotalRemainingDueAmountLinearLayout = installmentsTotalRemainingDueAmountLinearLayout;
        this.installmentsTotalRemainingDueAmountTextView = installmentsTotalRemainingDueAmountTextView;
        this.insuranceLinearLayout = insuranceLinearLayout;
        this.insuranceTitleTextView = insuranceTitleTextView;
        this.insuranceValueTextView = insuranceValueTextView;
        this.paymentStatusMessageTextView = paymentStatusMessageTextView;
        this.pricePerDayLinearLayout = pricePerDayLinearLayout;
        this.pricePerDayTitleTextView = pricePerDayTitleTextView;
        this.pricePerDayValueTextView = pricePerDayValueTextView;
        this.taxMessageTextView = taxMessageTextView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.totalDaysLinearLayout = totalDaysLinearLayout;
        this.totalDaysTitleTextView = totalDaysTitleTextView;
        this.totalDaysValueTextView = totalDaysValueTextView;
        this.totalExtensionsDaysTextView = totalExtensionsDaysTextView;
        this.totalExtensionsLayout = totalExtensionsLayout;
        this.totalExtensionsPriceTextView = totalExtensionsPriceTextView;
        this.totalExtrasFeesLinearLayout = totalExtrasFeesLinearLayout;
        this.totalExtrasFeesTextView = totalExtrasFeesTextView;
        this.totalLinearLayout = totalLinearLayout;
        this.totalTextView = totalTextView;
        this.vatLinearLayout = vatLinearLayout;
        this.vatTitleTextView = vatTitleTextView;
        this.vatValueTextView = vatValueTextView;
        this.walletPaymentLinearLayout = walletPaymentLinearLayout;
        this.walletPaymentTitleTextView = walletPaymentTitleTextView;
        this.walletPaymentValueTextView = walletPaymentValueTextView;
    }

    /**
     * Returns the same instance on every call. After inflate it is the freshly inflated top view;
     * after bind it is exactly the view that was passed in. The return type narrows ViewBinding's
     * View to LinearLayout, so callers can use LinearLayout methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the top element's layout_ attributes are
     * not turned into layout parameters. The view only gets parameters once it is added to a
     * container that supplies them.
     */
    @NonNull
    public static FragmentRentPriceDetailsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view itself if asked. The view
     * passed on to bind is therefore always the inflated top view, not the parent that
     * LayoutInflater returns when it attaches. When attachToParent is true, parent must be
     * non-null, or parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentRentPriceDetailsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even without attaching, lets LayoutInflater build layout parameters
        // of the parent's type from the top element's layout attributes, which addView below then
        // uses.
        View root = inflater.inflate(R.layout.fragment_rent_price_details_bottom_sheet_dialog, parent, false);
        // attachToParent decides only whether addView is called; the inflation above never
        // attaches on its own.
        if (attachToParent) {
            // The view is added before bind runs. If an id is then missing, bind throws but the
            // inflated view stays attached to parent.
            parent.addView(root);
        }
        // Sends both inflate paths through the same lookups and checks as a direct call to bind.
        return bind(root);
    }

    /**
     * Accepts any view tree that holds every id looked up below, not only one inflated by this
     * class. The order of the lookups decides which id is reported when several are missing.
     */
    @NonNull
    public static FragmentRentPriceDetailsBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a break leaves the labeled block, it still
        // holds the id of the lookup that failed. The error message after the block is built from
        // this value.
        int id;
        // A labeled block lets every failed lookup jump to one shared error path with break
        // instead of repeating the throw. The success path returns from inside the block, so the
        // code after it runs only on failure. The label and the String local declared later share
        // the name missingId without clashing, because Java keeps labels in a separate namespace.
        missingId: {
            id = R.id.basicTotalTextView;
            // findChildViewById returns null when no view with this id is found under rootView. It
            // is generic in its result, so the assignment to TextView is an unchecked cast: a view
            // of another class with this id throws ClassCastException here instead of taking the
            // break.
            TextView basicTotalTextView = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first missing view, and later lookups are not tried. If both
            // basicTotalTextView and walletPaymentValueTextView are absent, the exception names
            // only basicTotalTextView, since it is checked first.
            if (basicTotalTextView == null) {
                break missingId;
            }

            id = R.id.bookingNumberLabelTextView;
            TextView bookingNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (bookingNumberLabelTextView == null) {
                break missingId;
            }

            id = R.id.bookingNumberLayout;
            ConstraintLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingNumberLayout == null) {
                break missingId;
            }

            id = R.id.bookingNumberTextView;
            TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (bookingNumberTextView == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.couponDiscountLinearLayout;
            LinearLayout couponDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountLinearLayout == null) {
                break missingId;
            }

            id = R.id.couponDiscountTitleTextView;
            TextView couponDiscountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountTitleTextView == null) {
                break missingId;
            }

            id = R.id.couponDiscountValueTextView;
            TextView couponDiscountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountValueTextView == null) {
                break missingId;
            }

            id = R.id.deliveryLinearLayout;
            // Fetched as ConstraintLayout to match its field. Retyping this element in the layout
            // requires this line, the field and the constructor parameter to change together.
            ConstraintLayout deliveryLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLinearLayout == null) {
                break missingId;
            }

            id = R.id.deliverySubTitleTextView;
            TextView deliverySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliverySubTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryTitleTextView;
            TextView deliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryValueTextView;
            TextView deliveryValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryValueTextView == null) {
                break missingId;
            }

            id = R.id.deservedAmountLinearLayout;
            LinearLayout deservedAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (deservedAmountLinearLayout == null) {
                break missingId;
            }

            id = R.id.discountLinearLayout;
            LinearLayout discountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLinearLayout == null) {
                break missingId;
            }

            id = R.id.discountTitleTextView;
            TextView discountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTitleTextView == null) {
                break missingId;
            }

            id = R.id.discountValueTextView;
            TextView discountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountValueTextView == null) {
                break missingId;
            }

            // These two ids come from com.calridex.base.R, not from this package's R like the
            // others. The layout must hold views whose ids match those resources. Renaming either
            // id in that module breaks this lookup rather than a local one.
            id = com.calridex.base.R.id.dueAmountLabelTextView;
            TextView dueAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (dueAmountLabelTextView == null) {
                break missingId;
            }

            id = com.calridex.base.R.id.dueAmountTextView;
            TextView dueAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (dueAmountTextView == null) {
                break missingId;
            }

            id = R.id.extensionsCouponDisLayout;
            LinearLayout extensionsCouponDisLayout = ViewBindings.findChildViewById(rootView, id);
            if (extensionsCouponDisLayout == null) {
                break missingId;
            }

            id = R.id.extensionsCouponDisTextView;
            TextView extensionsCouponDisTextView = ViewBindings.findChildViewById(rootView, id);
            if (extensionsCouponDisTextView == null) {
                break missingId;
            }

            id = R.id.extensionsPriceBeforeDisLayout;
            LinearLayout extensionsPriceBeforeDisLayout = ViewBindings.findChildViewById(rootView, id);
            if (extensionsPriceBeforeDisLayout == null) {
                break missingId;
            }

            id = R.id.extensionsPriceBeforeDisTextView;
            TextView extensionsPriceBeforeDisTextView = ViewBindings.findChildViewById(rootView, id);
            if (extensionsPriceBeforeDisTextView == null) {
                break missingId;
            }

            id = R.id.extraServiceRecyclerView;
            RecyclerView extraServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (extraServiceRecyclerView == null) {
                break missingId;
            }

            id = R.id.extraServicesLinearLayout;
            LinearLayout extraServicesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraServicesLinearLayout == null) {
                break missingId;
            }

            id = R.id.grandTotalLinearLayout;
            LinearLayout grandTotalLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (grandTotalLinearLayout == null) {
                break missingId;
            }

            id = R.id.grandTotalTextView;
            TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
            if (grandTotalTextView == null) {
                break missingId;
            }

            id = R.id.handoverAnotherCityLinearLayout;
            ConstraintLayout handoverAnotherCityLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (handoverAnotherCityLinearLayout == null) {
                break missingId;
            }

            id = R.id.handoverAnotherCityTitleTextView;
            TextView handoverAnotherCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (handoverAnotherCityTitleTextView == null) {
                break missingId;
            }

            id = R.id.handoverCityNameTextView;
            TextView handoverCityNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (handoverCityNameTextView == null) {
                break missingId;
            }

            id = R.id.handoverValueTextView;
            TextView handoverValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (handoverValueTextView == null) {
                break missingId;
            }

            // The R constants here are snake_case while the field names are camelCase. The lookup
            // goes by the constant, so the field can be renamed freely, but the constant must
            // match the id in the layout.
            id = R.id.ic_error_coupon_rectangle;
            TextView icErrorCouponRectangle = ViewBindings.findChildViewById(rootView, id);
            if (icErrorCouponRectangle == null) {
                break missingId;
            }

            // Looked up as plain View, so any view class in the layout satisfies it, and the field
            // exposes only View methods such as visibility and background changes.
            id = R.id.ic_error_coupon_triangle;
            View icErrorCouponTriangle = ViewBindings.findChildViewById(rootView, id);
            if (icErrorCouponTriangle == null) {
                break missingId;
            }

            id = R.id.installmentsCompletedPaymentsAmountTextView;
            TextView installmentsCompletedPaymentsAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (installmentsCompletedPaymentsAmountTextView == null) {
                break missingId;
            }

            id = R.id.installmentsCompletedPaymentsLinearLayout;
            LinearLayout installmentsCompletedPaymentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (installmentsCompletedPaymentsLinearLayout == null) {
                break missingId;
            }

            id = R.id.installmentsCompletedPaymentsTextView;
            TextView installmentsCompletedPaymentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (installmentsCompletedPaymentsTextView == null) {
                break missingId;
            }

            id = R.id.installmentsTotalRemainingDueAmountLinearLayout;
            LinearLayout installmentsTotalRemainingDueAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (installmentsTotalRemainingDueAmountLinearLayout == null) {
                break missingId;
            }

            id = R.id.installmentsTotalRemainingDueAmountTextView;
            TextView installmentsTotalRemainingDueAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (installmentsTotalRemainingDueAmountTextView == null) {
                break missingId;
            }

            id = R.id.insuranceLinearLayout;
            LinearLayout insuranceLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLinearLayout == null) {
                break missingId;
            }

            id = R.id.insuranceTitleTextView;
            TextView insuranceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTitleTextView == null) {
                break missingId;
            }

            id = R.id.insuranceValueTextView;
            TextView insuranceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceValueTextView == null) {
                break missingId;
            }

            id = R.id.paymentStatusMessageTextView;
            TextView paymentStatusMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusMessageTextView == null) {
                break missingId;
            }

            id = R.id.pricePerDayLinearLayout;
            LinearLayout pricePerDayLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (pricePerDayLinearLayout == null) {
                break missingId;
            }

            id = R.id.pricePerDayTitleTextView;
            TextView pricePerDayTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pricePerDayTitleTextView == null) {
                break missingId;
            }

            id = R.id.pricePerDayValueTextView;
            TextView pricePerDayValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (pricePerDayValueTextView == null) {
                break missingId;
            }

            id = R.id.taxMessageTextView;
            TextView taxMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (taxMessageTextView == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.totalDaysLinearLayout;
            LinearLayout totalDaysLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalDaysLinearLayout == null) {
                break missingId;
            }

            id = R.id.totalDaysTitleTextView;
            TextView totalDaysTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalDaysTitleTextView == null) {
                break missingId;
            }

            id = R.id.totalDaysValueTextView;
            TextView totalDaysValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalDaysValueTextView == null) {
                break missingId;
            }

            id = R.id.totalExtensionsDaysTextView;
            TextView totalExtensionsDaysTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalExtensionsDaysTextView == null) {
                break missingId;
            }

            id = R.id.totalExtensionsLayout;
            LinearLayout totalExtensionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalExtensionsLayout == null) {
                break missingId;
            }

            id = R.id.totalExtensionsPriceTextView;
            TextView totalExtensionsPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalExtensionsPriceTextView == null) {
                break missingId;
            }

            id = R.id.totalExtrasFeesLinearLayout;
            LinearLayout totalExtrasFeesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalExtrasFeesLinearLayout == null) {
                break missingId;
            }

            id = R.id.totalExtrasFeesTextView;
            TextView totalExtrasFeesTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalExtrasFeesTextView == null) {
                break missingId;
            }

            id = R.id.totalLinearLayout;
            LinearLayout totalLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLinearLayout == null) {
                break missingId;
            }

            id = R.id.totalTextView;
            TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) {
                break missingId;
            }

            id = R.id.vatLinearLayout;
            LinearLayout vatLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (vatLinearLayout == null) {
                break missingId;
            }

            id = R.id.vatTitleTextView;
            TextView vatTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (vatTitleTextView == null) {
                break missingId;
            }

            id = R.id.vatValueTextView;
            TextView vatValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (vatValueTextView == null) {
                break missingId;
            }

            id = R.id.walletPaymentLinearLayout;
            LinearLayout walletPaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletPaymentLinearLayout == null) {
                break missingId;
            }

            id = R.id.walletPaymentTitleTextView;
            TextView walletPaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletPaymentTitleTextView == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every view was found, so the
            // constructor receives only non-null arguments.
            id = R.id.walletPaymentValueTextView;
            TextView walletPaymentValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletPaymentValueTextView == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups succeed and is not guarded.
            // A root of another class throws ClassCastException instead of the
            // NullPointerException used for missing ids. The argument order must mirror the
            // constructor's parameter list exactly.
            return new FragmentRentPriceDetailsBottomSheetDialogBinding((LinearLayout) rootView, basicTotalTextView, bookingNumberLabelTextView,
                    bookingNumberLayout, bookingNumberTextView, closeImageView,
                    couponDiscountLinearLayout, couponDiscountTitleTextView,
                    couponDiscountValueTextView, deliveryLinearLayout, deliverySubTitleTextView,
                    deliveryTitleTextView, deliveryValueTextView, deservedAmountLinearLayout,
                    discountLinearLayout, discountTitleTextView, discountValueTextView,
                    dueAmountLabelTextView, dueAmountTextView, extensionsCouponDisLayout,
                    extensionsCouponDisTextView, extensionsPriceBeforeDisLayout,
                    extensionsPriceBeforeDisTextView, extraServiceRecyclerView,
                    extraServicesLinearLayout, grandTotalLinearLayout, grandTotalTextView,
                    handoverAnotherCityLinearLayout, handoverAnotherCityTitleTextView,
                    handoverCityNameTextView, handoverValueTextView, icErrorCouponRectangle,
                    icErrorCouponTriangle, installmentsCompletedPaymentsAmountTextView,
                    installmentsCompletedPaymentsLinearLayout,
                    installmentsCompletedPaymentsTextView,
                    installmentsTotalRemainingDueAmountLinearLayout,
                    installmentsTotalRemainingDueAmountTextView, insuranceLinearLayout,
                    insuranceTitleTextView, insuranceValueTextView, paymentStatusMessageTextView,
                    pricePerDayLinearLayout, pricePerDayTitleTextView, pricePerDayValueTextView,
                    taxMessageTextView, textView10, textView11, totalDaysLinearLayout,
                    totalDaysTitleTextView, totalDaysValueTextView, totalExtensionsDaysTextView,
                    totalExtensionsLayout, totalExtensionsPriceTextView, totalExtrasFeesLinearLayout,
                    totalExtrasFeesTextView, totalLinearLayout, totalTextView, vatLinearLayout,
                    vatTitleTextView, vatValueTextView, walletPaymentLinearLayout,
                    walletPaymentTitleTextView, walletPaymentValueTextView);
        }
        // getResourceName returns the full name in package:type/entry form. For example, a missing
        // vatTitleTextView gives "com.zentavo.customer:id/vatTitleTextView". This line is reached
        // only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a failed bind must catch NullPointerException, since that is
        // the type thrown for a missing view. concat appends the full resource name to the fixed
        // prefix. getResourceName throws Resources.NotFoundException instead if the id is unknown
        // to the resources of rootView's context.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
