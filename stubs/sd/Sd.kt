// Stand-in for Firebase's InteropAppCheckTokenProvider (sd.a_2).
package sd

interface a_2
