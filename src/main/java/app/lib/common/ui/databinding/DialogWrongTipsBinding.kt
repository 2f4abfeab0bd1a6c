/*
 * Lets this package use LibcommonFragmentDialSucDialogBinding under the name
 * DialogWrongTipsBinding.
 */
package app.lib.common.ui.databinding

typealias DialogWrongTipsBinding = app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding
