// Stand-in for Play services' internal wallet API objects zzr, zzab, zzz: WalletApi creates them and keeps none.
package com.google.android.gms.internal.wallet

class zzr

class zzab

class zzz
