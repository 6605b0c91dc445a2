// Stand-in for the sign-in service, which isn't rebuilt: it answers the user id the start was given.
class AuthService {
    String userId
}
