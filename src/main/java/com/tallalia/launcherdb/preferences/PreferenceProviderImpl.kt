package com.tallalia.launcherdb.preferences

import android.content.Context

/**
 * The provider ProviderHolder creates from the context of its first call.
 */
class PreferenceProviderImpl(context: Context) : IPreferenceProvider
