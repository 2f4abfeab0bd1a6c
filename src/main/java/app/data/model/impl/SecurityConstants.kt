package app.data.model.impl

class SEC
