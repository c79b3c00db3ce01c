/*
 * Checks how the Moshi models decode. A generated adapter must be picked, keys left out of the
 * JSON take their constructor defaults and unknown keys are skipped. A required field that is
 * missing or null throws JsonDataException, while a nullable one may be null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkModelsTest {
    /**
     * KotlinJsonAdapterFactory is added last, so adapters Moshi finds first, such as generated
     * ones, are used ahead of reflection.
     */
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @Test
    fun defaultedFieldsAreFilledAndWrittenBack() {
        val adapter = moshi.adapter(LoginPasswordRequest::class.java)
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter"))
        val request = adapter.fromJson("""{"email":"a@b.c","password":"secret1","unknown":1}""")!!
        assertEquals(LoginPasswordRequest("a@b.c", "secret1"), request)
        // Round trip: writing the decoded request and reading it back must give an equal object.
        assertEquals(request, adapter.fromJson(adapter.toJson(request)))
    }

    @Test
    fun missingAndNullRequiredFieldsAreRejected() {
        val referral = moshi.adapter(ReferralInfoResponse::class.java)
        val json = """{"enabled":true,"code":"AB12","referrerDays":7,"inviteeDays":3,"invitedCount":2,"rewardedCount":1,"daysEarned":7}"""
        assertEquals(false, referral.fromJson(json)!!.hasRedeemed)
        assertThrows(JsonDataException::class.java) { referral.fromJson(json.replace("\"code\":\"AB12\",", "")) }
        val plan = moshi.adapter(PlanResponse::class.java)
        assertEquals(null, plan.fromJson("""{"id":"m","name":"Month","description":null,"deviceLimit":3,"durationDays":30,"priceUsd":4.5}""")!!.description)
        assertThrows(JsonDataException::class.java) {
            plan.fromJson("""{"id":"m","name":null,"deviceLimit":3,"durationDays":30,"priceUsd":4.5}""")
        }
    }
}
