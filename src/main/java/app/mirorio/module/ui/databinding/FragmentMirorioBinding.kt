/*
 * Lets this package refer to the scratch game fragment binding.
 */
package app.mirorio.module.ui.databinding

typealias FragmentMirorioBinding = lib.scratch.module.res.databinding.GameScratchFragmentBinding
