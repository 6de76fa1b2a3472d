/*
 * Enumerates five ticket categories, including parking and member cards.
 */
package de.dradatec.miasanmia.wallet

enum class TicketCategory {
    Parking,
    Mobile,
    MobileOrder,
    MemberCard,
    EmployeeCard,
}
