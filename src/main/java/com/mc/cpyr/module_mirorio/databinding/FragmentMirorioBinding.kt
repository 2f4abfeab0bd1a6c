/*
 * Gives the scratch fragment's binding the name this page uses.
 */
package com.mc.cpyr.module_mirorio.databinding

typealias FragmentMirorioBinding = lib.scratch.module.res.databinding.GameScratchFragmentBinding
