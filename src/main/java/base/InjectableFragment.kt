package base

/** Base of MainFragment's Hilt base. */
abstract class InjectableFragment : injection2.InjectableFragment()
