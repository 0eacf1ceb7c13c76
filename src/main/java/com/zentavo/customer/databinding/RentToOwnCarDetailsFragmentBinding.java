/*
 * Binds the views of the rent_to_own_car_details_fragment layout into one object of typed, final
 * fields, so callers can reach each widget without their own findViewById calls. The two inflate
 * overloads create the layout from a LayoutInflater and pass its root to bind, and bind can also
 * be called directly on a view that was inflated elsewhere. bind looks up each required id beneath
 * the root in a fixed order, wraps the two included layouts in their own binding classes, and
 * hands everything to the private constructor. If any id is absent, construction stops and a
 * NullPointerException names the first missing resource; otherwise the fields hold the views that
 * were found.
 */
package com.zentavo.customer.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.tamara.sdk.widget.TamaraWidgetText;

import com.calridex.uikit.widget.BranchDayWorkingHoursView;
import com.calridex.uikit.widget.BranchView;
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.calridex.uikit.widget.HandoverInAnotherCityView;
import com.calridex.uikit.widget.LocationView;
import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * View binding class for `rent_to_own_car_details_fragment`.
 */
public final class RentToOwnCarDetailsFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same view that was passed to bind
     * and cast to ConstraintLayout there, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public view fields below, it is final and set once in the constructor. bind
     * never builds an instance after one of its null checks has failed, so callers can use it
     * without a null check of their own.
     */
    @NonNull
    /**
     * View: TextView
     * ID: R.id.additionalKmPriceTextView
     */
    public final TextView additionalKmPriceTextView;

    /**
     * Holds a nested binding for an included layout rather than a plain View. bind found the
     * include's root by this id and wrapped it with RentToOwnAdvantagesLayoutBinding.bind, so the
     * included widgets are reached through that object's own fields.
     */
    @NonNull
    /**
     * View: AdvantagesLayout (included layout)
     * ID: R.id.advantagesLayout
     */
    public final RentToOwnAdvantagesLayoutBinding advantagesLayout;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.allowedKmPerMonthTextView
     */
    public final TextView allowedKmPerMonthTextView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.allyLabelTextView
     */
    public final TextView allyLabelTextView;

    @NonNull
    /**
     * View: ImageView
     * ID: R.id.backImageView
     */
    public final ImageView backImageView;

    @NonNull
    /**
     * View: LocationView
     * ID: R.id.branchLocationView
     */
    public final LocationView branchLocationView;

    @NonNull
    /**
     * View: BranchView
     * ID: R.id.branchView
     */
    public final BranchView branchView;

    @NonNull
    /**
     * View: BranchDayWorkingHoursView
     * ID: R.id.branchWorkingHoursView
     */
    public final BranchDayWorkingHoursView branchWorkingHoursView;

    @NonNull
    /**
     * View: DeliveryRentalLocationsAndDatesView
     * ID: R.id.carDeliveryView
     */
    public final DeliveryRentalLocationsAndDatesView carDeliveryView;

    @NonNull
    /**
     * View: MaterialCardView
     * ID: R.id.carFeaturesCardView
     */
    public final MaterialCardView carFeaturesCardView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.carFeaturesLabelTextView
     */
    public final TextView carFeaturesLabelTextView;

    @NonNull
    /**
     * View: RecyclerView
     * ID: R.id.carFeaturesRecyclerView
     */
    public final RecyclerView carFeaturesRecyclerView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.carMediaLayout
     */
    public final ConstraintLayout carMediaLayout;

    @NonNull
    /**
     * View: ViewPager2
     * ID: R.id.carMediaViewPager
     */
    public final ViewPager2 carMediaViewPager;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.carModelTextView
     */
    public final TextView carModelTextView;

    @NonNull
    /**
     * View: ImageView
     * ID: R.id.carPlaceholderImageView
     */
    public final ImageView carPlaceholderImageView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.carYearTextView
     */
    public final TextView carYearTextView;

    @NonNull
    /**
     * View: MaterialButton
     * ID: R.id.changePickupDateButton
     */
    public final MaterialButton changePickupDateButton;

    @NonNull
    /**
     * View: SpringDotsIndicator
     * ID: R.id.dotsIndicator
     */
    public final SpringDotsIndicator dotsIndicator;

    /**
     * Also a nested binding for an include, built the same way as advantagesLayout. The included
     * widgets are reached through this object, not as fields of this class.
     */
    @NonNull
    /**
     * View: EmptyInsuranceTypesLayout (included layout)
     * ID: R.id.emptyInsuranceTypesLayout
     */
    public final RentToOwnEmptyInsuranceTypesLayoutBinding emptyInsuranceTypesLayout;

    @NonNull
    /**
     * View: MaterialCardView
     * ID: R.id.extraServicesCardView
     */
    public final MaterialCardView extraServicesCardView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.extraServicesLabelTextView
     */
    public final TextView extraServicesLabelTextView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.extraServicesLayout
     */
    public final ConstraintLayout extraServicesLayout;

    @NonNull
    /**
     * View: RecyclerView
     * ID: R.id.extraServicesRecyclerView
     */
    public final RecyclerView extraServicesRecyclerView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.featuresLayout
     */
    public final ConstraintLayout featuresLayout;

    @NonNull
    /**
     * View: HandoverInAnotherCityView
     * ID: R.id.handoverInAnotherCityView
     */
    public final HandoverInAnotherCityView handoverInAnotherCityView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.headerLayout
     */
    public final ConstraintLayout headerLayout;

    @NonNull
    /**
     * View: ImageView
     * ID: R.id.insuranceInfoImageView
     */
    public final ImageView insuranceInfoImageView;

    @NonNull
    /**
     * View: MaterialCardView
     * ID: R.id.insuranceTypesCardView
     */
    public final MaterialCardView insuranceTypesCardView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.insuranceTypesLayout
     */
    public final ConstraintLayout insuranceTypesLayout;

    @NonNull
    /**
     * View: RecyclerView
     * ID: R.id.insuranceTypesRecyclerView
     */
    public final RecyclerView insuranceTypesRecyclerView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.kmAwayTextView
     */
    public final TextView kmAwayTextView;

    @NonNull
    /**
     * View: FrameLayout
     * ID: R.id.loyaltyPartnersFragmentContainer
     */
    public final FrameLayout loyaltyPartnersFragmentContainer;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.moreTextView
     */
    public final TextView moreTextView;

    @NonNull
    /**
     * View: MaterialCardView
     * ID: R.id.ownTheCarNoteCardView
     */
    public final MaterialCardView ownTheCarNoteCardView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.ownTheCarNoteTextView
     */
    public final TextView ownTheCarNoteTextView;

    @NonNull
    /**
     * View: PaymentView
     * ID: R.id.paymentView
     */
    public final PaymentView paymentView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.pickDateLayout
     */
    public final ConstraintLayout pickDateLayout;

    @NonNull
    /**
     * View: MaterialCardView
     * ID: R.id.pickupDateCardView
     */
    public final MaterialCardView pickupDateCardView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.pickupDateTextView
     */
    public final TextView pickupDateTextView;

    @NonNull
    /**
     * View: ConstraintLayout
     * ID: R.id.rentPlansLayout
     */
    public final ConstraintLayout rentPlansLayout;

    @NonNull
    /**
     * View: RecyclerView
     * ID: R.id.rentPlansRecyclerView
     */
    public final RecyclerView rentPlansRecyclerView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.selectInsuranceTypeLabelTextView
     */
    public final TextView selectInsuranceTypeLabelTextView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.selectPickupDateLabelTextView
     */
    public final TextView selectPickupDateLabelTextView;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.selectPlanLabelTextView
     */
    public final TextView selectPlanLabelTextView;

    @NonNull
    /**
     * View: TabbySnippetWidget
     * ID: R.id.tabbySnippetWidget
     */
    public final TabbySnippetWidget tabbySnippetWidget;

    @NonNull
    /**
     * View: TamaraWidgetText
     * ID: R.id.tamaraWidgetText
     */
    public final TamaraWidgetText tamaraWidgetText;

    @NonNull
    /**
     * View: TextView
     * ID: R.id.termsAndConditionsTextView
     */
    public final TextView termsAndConditionsTextView;

    /**
     * Private, so an instance can only be obtained through bind, either directly or via inflate.
     * The arguments are positional and many neighbours share a type, such as the runs of TextView
     * parameters. Reordering a parameter here without reordering the call in bind would still
     * compile, yet it would put views in the wrong fields.
     */
    private RentToOwnCarDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView additionalKmPriceTextView,
            @NonNull RentToOwnAdvantagesLayoutBinding advantagesLayout,
            @NonNull TextView allowedKmPerMonthTextView, @NonNull TextView allyLabelTextView,
            @NonNull ImageView backImageView, @NonNull LocationView branchLocationView,
            @NonNull BranchView branchView,
            @NonNull BranchDayWorkingHoursView branchWorkingHoursView,
            @NonNull DeliveryRentalLocationsAndDatesView carDeliveryView,
            @NonNull MaterialCardView carFeaturesCardView,
            @NonNull TextView carFeaturesLabelTextView,
            @NonNull RecyclerView carFeaturesRecyclerView,
            @NonNull ConstraintLayout carMediaLayout, @NonNull ViewPager2 carMediaViewPager,
            @NonNull TextView carModelTextView, @NonNull ImageView carPlaceholderImageView,
            @NonNull TextView carYearTextView, @NonNull MaterialButton changePickupDateButton,
            @NonNull SpringDotsIndicator dotsIndicator,
            @NonNull RentToOwnEmptyInsuranceTypesLayoutBinding emptyInsuranceTypesLayout,
            @NonNull MaterialCardView extraServicesCardView,
            @NonNull TextView extraServicesLabelTextView,
            @NonNull ConstraintLayout extraServicesLayout,
            @NonNull RecyclerView extraServicesRecyclerView,
            @NonNull ConstraintLayout featuresLayout,
            @NonNull HandoverInAnotherCityView handoverInAnotherCityView,
            @NonNull ConstraintLayout headerLayout, @NonNull ImageView insuranceInfoImageView,
            @NonNull MaterialCardView insuranceTypesCardView,
            @NonNull ConstraintLayout insuranceTypesLayout,
            @NonNull RecyclerView insuranceTypesRecyclerView, @NonNull TextView kmAwayTextView,
            @NonNull FrameLayout loyaltyPartnersFragmentContainer, @NonNull TextView moreTextView,
            @NonNull MaterialCardView ownTheCarNoteCardView,
            @NonNull TextView ownTheCarNoteTextView, @NonNull PaymentView paymentView,
            @NonNull ConstraintLayout pickDateLayout,
            @NonNull MaterialCardView pickupDateCardView, @NonNull TextView pickupDateTextView,
            @NonNull ConstraintLayout rentPlansLayout,
            @NonNull RecyclerView rentPlansRecyclerView,
            @NonNull TextView selectInsuranceTypeLabelTextView,
            @NonNull TextView selectPickupDateLabelTextView,
            @NonNull TextView selectPlanLabelTextView,
            @NonNull TabbySnippetWidget tabbySnippetWidget,
            @NonNull TamaraWidgetText tamaraWidgetText,
            @NonNull TextView termsAndConditionsTextView) {
        // Plain one-to-one stores with no checks of their own. The non-null guarantee comes from
        // the lookups in bind, not from this constructor.
        this.rootView = rootView;
        this.additionalKmPriceTextView = additionalKmPriceTextView;
        this.advantagesLayout = advantagesLayout;
        this.allowedKmPerMonthTextView = allowedKmPerMonthTextView;
        this.allyLabelTextView = allyLabelTextView;
        this.backImageView = backImageView;
        this.branchLocationView = branchLocationView;
        this.branchView = branchView;
        this.branchWorkingHoursView = branchWorkingHoursView;
        this.carDeliveryView = carDeliveryView;
        this.carFeaturesCardView = carFeaturesCardView;
        this.carFeaturesLabelTextView = carFeaturesLabelTextView;
        this.carFeaturesRecyclerView = carFeaturesRecyclerView;
        this.carMediaLayout = carMediaLayout;
        this.carMediaViewPager = carMediaViewPager;
        this.carModelTextView = carModelTextView;
        this.carPlaceholderImageView = carPlaceholderImageView;
        this.carYearTextView = carYearTextView;
        this.changePickupDateButton = changePickupDateButton;
        this.dotsIndicator = dotsIndicator;
        this.emptyInsuranceTypesLayout = emptyInsuranceTypesLayout;
        this.extraServicesCardView = extraServicesCardView;
        this.extraServicesLabelTextView = extraServicesLabelTextView;
        this.extraServicesLayout = extraServicesLayout;
        this.extraServicesRecyclerView = extraServicesRecyclerView;
        this.featuresLayout = featuresLayout;
        this.handoverInAnotherCityView = handoverInAnotherCityView;
        this.headerLayout = headerLayout;
        this.insuranceInfoImageView = insuranceInfoImageView;
        this.insuranceTypesCardView = insuranceTypesCardView;
        this.insuranceTypesLayout = insuranceTypesLayout;
        this.insuranceTypesRecyclerView = insuranceTypesRecyclerView;
        this.kmAwayTextView = kmAwayTextView;
        this.loyaltyPartnersFragmentContainer = loyaltyPartnersFragmentContainer;
        this.moreTextView = moreTextView;
        this.ownTheCarNoteCardView = ownTheCarNoteCardView;
        this.ownTheCarNoteTextView = ownTheCarNoteTextView;
        this.paymentView = paymentView;
        this.pickDateLayout = pickDateLayout;
        this.pickupDateCardView = pickupDateCardView;
        this.pickupDateTextView = pickupDateTextView;
        this.rentPlansLayout = rentPlansLayout;
        this.rentPlansRecyclerView = rentPlansRecyclerView;
        this.selectInsuranceTypeLabelTextView = selectInsuranceTypeLabelTextView;
        this.selectPickupDateLabelTextView = selectPickupDateLabelTextView;
        this.selectPlanLabelTextView = selectPlanLabelTextView;
        this.tabbySnippetWidget = tabbySnippetWidget;
        this.tamaraWidgetText = tamaraWidgetText;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

    /**
     * Fulfils the ViewBinding contract by returning the stored root unchanged, so repeated calls
     * give the same ConstraintLayout instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attach. With a null parent
     * the inflater cannot turn the root element's layout_ attributes into LayoutParams, so the
     * returned root has none until something adds it to a container.
     */
    @NonNull
    public static RentToOwnCarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it. parent may be null only when
     * attachToParent is false, because the attach step calls addView on it directly.
     */
    @NonNull
    public static RentToOwnCarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When its attach flag is true the inflater
        // returns the parent instead of the new layout's root, so attaching by hand keeps root
        // pointing at the layout's own top view, which is what bind needs. The parent is still
        // passed so that the root gets LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.rent_to_own_car_details_fragment, parent, false);
        if (attachToParent) {
            // addView without explicit params reuses the LayoutParams the inflater generated from
            // parent above.
            parent.addView(root);
        }
        // Any exception from bind propagates from here. When attachToParent was true, the root is
        // already inside parent by then.
        return bind(root);
    }

    /**
     * Requires rootView to be the top view of this layout, or at least a ConstraintLayout holding
     * each id below. Each lookup uses ViewBindings.findChildViewById, which searches beneath
     * rootView, and the first failed lookup aborts the whole bind. Example: with the root inflated
     * from this layout and carYearTextView removed, the lookups succeed up to
     * carPlaceholderImageView, the carYearTextView check breaks out, and the method throws instead
     * of returning.
     */
    @NonNull
    public static RentToOwnCarDetailsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup most recently attempted, so after a break it names the view
        // that was not found, which the error path relies on. Each step must assign it before its
        // lookup for that to stay true.
        int id;
        // A labeled block used as a single exit for failures. Each null check does break
        // missingId, which skips the constructor call and lands on the exception code after the
        // block, while the success path returns from inside it.
        missingId:
        {
            // Lookups run in the alphabetical order of the field names, which is also the order of
            // the constructor's parameters. Only the first missing id is reported, even if several
            // are absent.
            id = R.id.additionalKmPriceTextView;
            // The generic lookup casts to the declared type without a check. A view of a different
            // class under this id throws ClassCastException at this assignment rather than
            // reaching the missing-id path.
            TextView additionalKmPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (additionalKmPriceTextView == null) {
                break missingId;
            }

            id = R.id.advantagesLayout;
            // Included layouts are fetched as a plain View, because only the include's root
            // carries this id. Its concrete type is left to the nested binding.
            View advantagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (advantagesLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind receives a found view. Its
            // result, not the raw View, is what goes to the constructor.
            RentToOwnAdvantagesLayoutBinding binding_advantagesLayout = RentToOwnAdvantagesLayoutBinding.bind(advantagesLayout);

            id = R.id.allowedKmPerMonthTextView;
            TextView allowedKmPerMonthTextView = ViewBindings.findChildViewById(rootView, id);
            if (allowedKmPerMonthTextView == null) {
                break missingId;
            }

            id = R.id.allyLabelTextView;
            TextView allyLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (allyLabelTextView == null) {
                break missingId;
            }

            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.branchLocationView;
            LocationView branchLocationView = ViewBindings.findChildViewById(rootView, id);
            if (branchLocationView == null) {
                break missingId;
            }

            id = R.id.branchView;
            BranchView branchView = ViewBindings.findChildViewById(rootView, id);
            if (branchView == null) {
                break missingId;
            }

            id = R.id.branchWorkingHoursView;
            BranchDayWorkingHoursView branchWorkingHoursView = ViewBindings.findChildViewById(rootView, id);
            if (branchWorkingHoursView == null) {
                break missingId;
            }

            id = R.id.carDeliveryView;
            DeliveryRentalLocationsAndDatesView carDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (carDeliveryView == null) {
                break missingId;
            }

            id = R.id.carFeaturesCardView;
            MaterialCardView carFeaturesCardView = ViewBindings.findChildViewById(rootView, id);
            if (carFeaturesCardView == null) {
                break missingId;
            }

            id = R.id.carFeaturesLabelTextView;
            TextView carFeaturesLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (carFeaturesLabelTextView == null) {
                break missingId;
            }

            id = R.id.carFeaturesRecyclerView;
            RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (carFeaturesRecyclerView == null) {
                break missingId;
            }

            id = R.id.carMediaLayout;
            ConstraintLayout carMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (carMediaLayout == null) {
                break missingId;
            }

            id = R.id.carMediaViewPager;
            ViewPager2 carMediaViewPager = ViewBindings.findChildViewById(rootView, id);
            if (carMediaViewPager == null) {
                break missingId;
            }

            id = R.id.carModelTextView;
            TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
            if (carModelTextView == null) {
                break missingId;
            }

            id = R.id.carPlaceholderImageView;
            ImageView carPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
            if (carPlaceholderImageView == null) {
                break missingId;
            }

            id = R.id.carYearTextView;
            TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
            if (carYearTextView == null) {
                break missingId;
            }

            id = R.id.changePickupDateButton;
            MaterialButton changePickupDateButton = ViewBindings.findChildViewById(rootView, id);
            if (changePickupDateButton == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.emptyInsuranceTypesLayout;
            View emptyInsuranceTypesLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyInsuranceTypesLayout == null) {
                break missingId;
            }
            // Same pattern as the advantages include: found as a View, checked for null, then
            // wrapped by its own binding's bind before the lookups continue.
            RentToOwnEmptyInsuranceTypesLayoutBinding binding_emptyInsuranceTypesLayout = RentToOwnEmptyInsuranceTypesLayoutBinding.bind(emptyInsuranceTypesLayout);

            id = R.id.extraServicesCardView;
            MaterialCardView extraServicesCardView = ViewBindings.findChildViewById(rootView, id);
            if (extraServicesCardView == null) {
                break missingId;
            }

            id = R.id.extraServicesLabelTextView;
            TextView extraServicesLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (extraServicesLabelTextView == null) {
                break missingId;
            }

            id = R.id.extraServicesLayout;
            ConstraintLayout extraServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraServicesLayout == null) {
                break missingId;
            }

            id = R.id.extraServicesRecyclerView;
            RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (extraServicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.featuresLayout;
            ConstraintLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
            if (featuresLayout == null) {
                break missingId;
            }

            id = R.id.handoverInAnotherCityView;
            HandoverInAnotherCityView handoverInAnotherCityView = ViewBindings.findChildViewById(rootView, id);
            if (handoverInAnotherCityView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.insuranceInfoImageView;
            ImageView insuranceInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceInfoImageView == null) {
                break missingId;
            }

            id = R.id.insuranceTypesCardView;
            MaterialCardView insuranceTypesCardView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTypesCardView == null) {
                break missingId;
            }

            id = R.id.insuranceTypesLayout;
            ConstraintLayout insuranceTypesLayout = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTypesLayout == null) {
                break missingId;
            }

            id = R.id.insuranceTypesRecyclerView;
            RecyclerView insuranceTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTypesRecyclerView == null) {
                break missingId;
            }

            id = R.id.kmAwayTextView;
            TextView kmAwayTextView = ViewBindings.findChildViewById(rootView, id);
            if (kmAwayTextView == null) {
                break missingId;
            }

            // Only the presence of this FrameLayout is required. bind neither inspects nor
            // populates it.
            id = R.id.loyaltyPartnersFragmentContainer;
            FrameLayout loyaltyPartnersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyPartnersFragmentContainer == null) {
                break missingId;
            }

            id = R.id.moreTextView;
            TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreTextView == null) {
                break missingId;
            }

            id = R.id.ownTheCarNoteCardView;
            MaterialCardView ownTheCarNoteCardView = ViewBindings.findChildViewById(rootView, id);
            if (ownTheCarNoteCardView == null) {
                break missingId;
            }

            id = R.id.ownTheCarNoteTextView;
            TextView ownTheCarNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (ownTheCarNoteTextView == null) {
                break missingId;
            }

            id = R.id.paymentView;
            PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            id = R.id.pickDateLayout;
            ConstraintLayout pickDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickDateLayout == null) {
                break missingId;
            }

            id = R.id.pickupDateCardView;
            MaterialCardView pickupDateCardView = ViewBindings.findChildViewById(rootView, id);
            if (pickupDateCardView == null) {
                break missingId;
            }

            id = R.id.pickupDateTextView;
            TextView pickupDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (pickupDateTextView == null) {
                break missingId;
            }

            id = R.id.rentPlansLayout;
            ConstraintLayout rentPlansLayout = ViewBindings.findChildViewById(rootView, id);
            if (rentPlansLayout == null) {
                break missingId;
            }

            id = R.id.rentPlansRecyclerView;
            RecyclerView rentPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rentPlansRecyclerView == null) {
                break missingId;
            }

            id = R.id.selectInsuranceTypeLabelTextView;
            TextView selectInsuranceTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectInsuranceTypeLabelTextView == null) {
                break missingId;
            }

            id = R.id.selectPickupDateLabelTextView;
            TextView selectPickupDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectPickupDateLabelTextView == null) {
                break missingId;
            }

            id = R.id.selectPlanLabelTextView;
            TextView selectPlanLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectPlanLabelTextView == null) {
                break missingId;
            }

            // Views from external libraries are located exactly like platform views: by id and
            // checked for null, with no extra setup.
            id = R.id.tabbySnippetWidget;
            TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
            if (tabbySnippetWidget == null) {
                break missingId;
            }

            id = R.id.tamaraWidgetText;
            TamaraWidgetText tamaraWidgetText = ViewBindings.findChildViewById(rootView, id);
            if (tamaraWidgetText == null) {
                break missingId;
            }

            // Last required lookup. Getting past its check means each id above resolved.
            id = R.id.termsAndConditionsTextView;
            TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsTextView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups. A root of another
            // type therefore passes each check above and then fails with ClassCastException
            // instead of the missing-id error. The argument order must match the constructor's
            // parameter list exactly.
            return new RentToOwnCarDetailsFragmentBinding((ConstraintLayout) rootView, additionalKmPriceTextView, binding_advantagesLayout, allowedKmPerMonthTextView, allyLabelTextView, backImageView, branchLocationView, branchView, branchWorkingHoursView, carDeliveryView, carFeaturesCardView, carFeaturesLabelTextView, carFeaturesRecyclerView, carMediaLayout, carMediaViewPager, carModelTextView, carPlaceholderImageView, carYearTextView, changePickupDateButton, dotsIndicator, binding_emptyInsuranceTypesLayout, extraServicesCardView, extraServicesLabelTextView, extraServicesLayout, extraServicesRecyclerView, featuresLayout, handoverInAnotherCityView, headerLayout, insuranceInfoImageView, insuranceTypesCardView, insuranceTypesLayout, insuranceTypesRecyclerView, kmAwayTextView, loyaltyPartnersFragmentContainer, moreTextView, ownTheCarNoteCardView, ownTheCarNoteTextView, paymentView, pickDateLayout, pickupDateCardView, pickupDateTextView, rentPlansLayout, rentPlansRecyclerView, selectInsuranceTypeLabelTextView, selectPickupDateLabelTextView, selectPlanLabelTextView, tabbySnippetWidget, tamaraWidgetText, termsAndConditionsTextView);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName turns
        // that id into the full resource name in package:type/entry form, and it would itself
        // throw Resources.NotFoundException if the id had no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whichever view is missing. The message is the fixed
        // prefix plus that one resource name, with nothing about the other lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
