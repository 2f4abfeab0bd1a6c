/*
 * Declares an empty BaseViewModel subclass with no behaviour of its own.
 */
package ui.textscale.stub

import app.base.databinding.BaseViewModel

class TextScaleDialogStub : BaseViewModel()
