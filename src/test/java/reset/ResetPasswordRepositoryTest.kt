package reset

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import operator.OperatorServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vn.ralrerio.main.net.RetrofitClient
import vn.ralrerio.main.net.ServiceHelper

/** J8: a forgotten password reset with the code the operator sends (SOAP stand-in, stubs/operator). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordRepositoryTest {
    private lateinit var operator: OperatorServer
    private val repository = ResetPasswordRepository()

    @Before
    fun setUp() {
        operator = OperatorServer.start(0)
        operator.state.addSubscriber(PHONE, "old-password")
        RetrofitClient.setBaseUrl(operator.baseUrl())
        ServiceHelper.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ServiceHelper.getDefault().disposeAll()
        operator.stop()
    }

    private fun <T> await(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async { block() }
        for (i in 0 until 2000) {
            if (result.isCompleted) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        assertTrue("no reply", result.isCompleted)
        @Suppress("EXPERIMENTAL_API_USAGE")
        return result.getCompleted()
    }

    @Test
    fun theCodeSentSetsTheNewPasswordThatIsReturned() {
        assertNull(await { repository.requestResetCode(PHONE) })
        val code = operator.state.resetCode(PHONE)

        val (error, password) = await { repository.confirmResetOtp(PHONE, code) }

        assertNull(error)
        assertEquals(password, operator.state.subscriber(PHONE).password)
        assertNotEquals("old-password", password)
    }

    @Test
    fun aWrongCodeOrAnUnknownNumberGivesTheOperatorsError() {
        assertEquals("no such subscriber", await { repository.requestResetCode("0911111111") })
        assertNull(await { repository.requestResetCode(PHONE) })
        val wrong = if (operator.state.resetCode(PHONE) == "111111") "222222" else "111111"

        val (error, _) = await { repository.confirmResetOtp(PHONE, wrong) }

        assertEquals("wrong verification code", error)
        assertEquals("old-password", operator.state.subscriber(PHONE).password)
    }

    private companion object {
        const val PHONE = "0900000002"
    }
}
