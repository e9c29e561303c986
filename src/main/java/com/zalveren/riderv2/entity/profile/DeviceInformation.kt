/*
 * Immutable device record for a user: userId and deviceLocalUid are required, and every other
 * field may be null.
 */
package com.zalveren.riderv2.entity.profile

data class DeviceInformation(
    val userId: String,
    val imei: String?,
    val deviceLocalUid: String,
    val deviceModel: String?,
    val deviceManufacturer: String?,
    val deviceBrand: String?,
    val deviceIndustrialDesign: String?,
    val isAllowed: Boolean?,
)
