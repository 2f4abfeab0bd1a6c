/*
 * View model adding nothing to BaseViewModel, created by ProviderFactory.
 */
package app.security.provider

import app.base.databinding.BaseViewModel

class ProviderImpl: BaseViewModel(){ }
