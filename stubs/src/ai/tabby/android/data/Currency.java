// Stand-in for the Tabby SDK's Currency (the Tabby SDK is not served).
package ai.tabby.android.data;

public enum Currency {
    SAR
}
