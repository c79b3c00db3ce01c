package unnamed

/** MainActivity's screens, by the ordinals AnimatedScreenContent switches on. */
enum class MainScreen { Auth, Vpn, Home, AppPicker }
