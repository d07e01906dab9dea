package com.tallalia.launcherdb.preferences

import android.content.Context

/**
 * One holder shared by the whole process.
 */
object ProviderHolder {

    // This will hold an instance of IPreferenceProvider
    private var provider: IPreferenceProvider? = null

    /**
     * The passed context is used only when no provider is held.
     */
    fun getProvider(context: Context): IPreferenceProvider {

        // If `provider` is null, create a new PreferenceProvider instance and keep it
        // Otherwise, return the existing provider instance
        return (provider?: PreferenceProviderImpl(context).also { provider = it })
    }
}
