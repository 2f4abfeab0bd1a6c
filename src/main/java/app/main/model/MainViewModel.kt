package app.main.model

import app.base.databinding.BaseViewModel

// The main tab screen's ViewModel: the base's finish and loading events.
class MainViewModel : BaseViewModel()
