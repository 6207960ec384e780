package injection2

/** A [BaseFragment] that Hilt-style bases inject; it adds nothing of its own. */
abstract class InjectableFragment : BaseFragment()
