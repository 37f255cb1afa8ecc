// Stand-in for Firebase's InternalAuthProvider (xd.a_2).
package xd

interface a_2
