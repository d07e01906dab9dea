package com.tallalia.launcherdb.preferences

/**
 * The provider that ProviderHolder hands out to the whole process.
 */
interface IPreferenceProvider
