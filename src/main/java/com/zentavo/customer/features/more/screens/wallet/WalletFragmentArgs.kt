/*
 * Wraps one wallet balance as navigation arguments, writing it to a Bundle under the key
 * "walletBalance" and reading it back.
 */
package com.zentavo.customer.features.more.screens.wallet

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WalletFragmentArgs(
  public val walletBalance: Float = 0.0f
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("walletBalance", this.walletBalance)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WalletFragmentArgs {
      bundle.setClassLoader(WalletFragmentArgs::class.java.classLoader)
      val __walletBalance : Float
      // A missing key falls back to the constructor's 0.0 default, so an empty Bundle yields
      // WalletFragmentArgs(0.0f).
      if (bundle.containsKey("walletBalance")) {
        __walletBalance = bundle.getFloat("walletBalance")
      } else {
        __walletBalance = 0.0f
      }
      return WalletFragmentArgs(__walletBalance)
    }
  }
}
