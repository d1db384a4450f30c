package backend;

import java.time.LocalDate;

/** Gives a stand-in user a sign-in streak: signed on each of the given number of days before today. */
public final class SignHistory {
    private SignHistory() {
    }

    public static void signedBefore(TestAccount account, int days) {
        synchronized (account.server) {
            User u = account.server.usersByInviteCode.get(account.inviteCode);
            u.lastSign = LocalDate.now().minusDays(1);
            u.streak = days;
            u.signCount = days;
            u.missed = 0;
        }
    }
}
