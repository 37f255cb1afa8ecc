// Stand-in for the Payment SDK's card-brand-choice eligibility (xl.a_2: eligible).
package xl

class a_2(@JvmField val preferredNetworks: List<String> = emptyList())
