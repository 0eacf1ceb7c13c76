/*
 * Shows one branch's details card: title, area and district, an optional address, an open/closed
 * chip, a static map near the branch, and a link that starts navigation there. The layout is
 * inflated once at construction. Callers then pass a BranchDetailsViewData to updateBranch, which
 * fills the text views, rebuilds the status chip, wires the navigation click and requests the map
 * asynchronously. updateBranch returns the MapView so the caller can forward lifecycle events to
 * it.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.calridex.uikit.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup

class BranchDetailsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  data class BranchDetailsViewData(
    val id: String,
    val title: String,
    val rate: Int,
    val address: String?,
    val area: String,
    val districtName: String?,
    val status: Boolean,
    val workingDays: String,
    val branchClass: String,
    val lat: Double,
    val lng: Double,
    val distanceFromBranchAndUser: String,
  )

  /**
   * The view fills its parent's width and wraps its height, and the inflated layout becomes this
   * frame's child, so the later findViewById lookups resolve inside it.
   */
  init {
    layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    inflate(context, R.layout.view_branch_details, this)
  }

  /**
   * Holds the data from the most recent updateBranch call.
   */
  private var branchDetailsViewData: BranchDetailsViewData? = null

  val map: MapView
    get() {
      return findViewById(R.id.branchMapView)
    }

  fun updateBranch(branchDetailsViewData: BranchDetailsViewData): MapView {
    this.branchDetailsViewData = branchDetailsViewData
    findViewById<TextView>(R.id.titleTextView).text = branchDetailsViewData.title
    findViewById<TextView>(R.id.areaDistrictTextView).text = getAreaFormatted(branchDetailsViewData)
    findViewById<TextView>(R.id.addressTextView).text = branchDetailsViewData.address
    // A null address hides the row entirely instead of leaving an empty line.
    findViewById<TextView>(R.id.addressTextView).visibility =
      if (branchDetailsViewData.address != null) View.VISIBLE else View.GONE
    updateStatus(branchDetailsViewData)
    findViewById<TextView>(R.id.openGoogleMapsTextView).setOnClickListener {
      openGoogleMapsDirection(branchDetailsViewData.lat, branchDetailsViewData.lng)
    }
    return updateMap(
      branchDetailsViewData.lat,
      branchDetailsViewData.lng,
      branchDetailsViewData.distanceFromBranchAndUser
    )
  }

  /**
   * With area "North" and district "Elm", both are passed to the area_district_format string; with
   * a null district, the area alone is shown unchanged.
   */
  private fun getAreaFormatted(
    branchDetailsViewData: BranchDetailsViewData,
  ): String = if (branchDetailsViewData.districtName == null) {
    branchDetailsViewData.area
  } else {
    String.format(
      context.getString(R.string.area_district_format),
      branchDetailsViewData.area,
      branchDetailsViewData.districtName,
    )
  }

  private fun updateStatus(branchDetailsViewData: BranchDetailsViewData) {
    // A new chip is built on every call, and the group is cleared first so only one status chip is
    // shown.
    val chip = Chip(context, null, R.style.UiKit_Widget_Chip_Label_Small)
    chip.setTypeface(
      ResourcesCompat.getFont(chip.context, R.font.bold),
      Typeface.BOLD
    )
    chip.isAllCaps = true
    findViewById<ChipGroup>(R.id.statusChipGroup).removeAllViews()
    findViewById<ChipGroup>(R.id.statusChipGroup).addView(
      chip.apply {
        // A true status means open, shown with the blue chip style and green text; false uses the
        // red style and red text.
        if (branchDetailsViewData.status) {
          val chipDrawable =
            ChipDrawable.createFromAttributes(
              context,
              null,
              0,
              R.style.UiKit_Widget_Chip_Label_Small_Blue
            )
          setChipDrawable(chipDrawable)
          setTextColor(ContextCompat.getColor(context, R.color.primary_green))
          text = context.getString(R.string.branch_view_status_open)
        } else {
          val chipDrawable =
            ChipDrawable.createFromAttributes(
              context,
              null,
              0,
              R.style.UiKit_Widget_Chip_Label_Small_Red
            )
          setChipDrawable(chipDrawable)
          setTextColor(ContextCompat.getColor(context, R.color.primary_red))
          text = context.getString(R.string.branch_view_status_closed)
        }
      }
    )
  }

  private fun updateMap(
    lat: Double,
    lng: Double,
    distanceFromBranchAndUser: String,
  ): MapView {
    val mapView = findViewById<MapView>(R.id.branchMapView)
    // The map loads asynchronously, so the marker and camera setup run later, after this method
    // has already returned the MapView.
    mapView.getMapAsync { googleMap ->
      val branchLatLng = LatLng(lat, lng)
      val branchMarker = googleMap.addMarker(
        MarkerOptions()
          .position(branchLatLng)
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
          .title(distanceFromBranchAndUser)
      )
      // The camera centres 0.0018 degrees of latitude north of the branch at zoom 15, which places
      // the marker below the centre of the view.
      googleMap.moveCamera(
        CameraUpdateFactory.newLatLngZoom(
          LatLng(branchLatLng.latitude + 0.0018, branchLatLng.longitude),
          15f
        )
      )
      branchMarker?.showInfoWindow()

      googleMap.uiSettings.isMapToolbarEnabled = false
      // With gestures off the map stays static. Each click listener re-shows the info window so
      // the distance title stays visible. Returning true from the marker listener consumes the
      // click and skips the default handling.
      googleMap.uiSettings.setAllGesturesEnabled(false)
      googleMap.setOnMarkerClickListener {
        it.showInfoWindow()
        true
      }
      googleMap.setOnMapClickListener {
        branchMarker?.showInfoWindow()
      }
      googleMap.setOnInfoWindowClickListener {
        branchMarker?.showInfoWindow()
      }
    }
    return mapView
  }

  /**
   * The intent is limited to the Google Maps package. If that app is absent, startActivity throws,
   * the exception is logged, and the click does nothing.
   */
  private fun openGoogleMapsDirection(lat: Double, lng: Double) {
    try {
      val gmmIntentUri = Uri.parse("google.navigation:q=${lat},${lng}")
      val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
      mapIntent.setPackage("com.google.android.apps.maps")
      context.startActivity(mapIntent)
    } catch (e: Exception) {
      Log.e("BranchDetailsView", "", e)
    }
  }
}
