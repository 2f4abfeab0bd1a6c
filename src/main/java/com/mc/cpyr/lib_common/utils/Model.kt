package com.mc.cpyr.lib_common.utils

// The game the app runs as (the data URI of a launch picks it).
enum class Model { LOTTERY, PHRASE, SCRATCH }
