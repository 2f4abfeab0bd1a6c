package base.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** The base Activity of the city picker pages. */
open class AccountInfo : AppCompatActivity()
