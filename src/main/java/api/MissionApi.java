/*
 * Declares mission queries. Three paged or id-based calls return raw Singles, and the onboarding
 * mission status comes back as a coroutine Flow.
 */
package api;

import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus;
import com.evvetra.lender.domain.entity.mission.OnboardingMission;

import io.reactivex.Single;


public interface MissionApi {
   Single getMissionList(int page, int size);

   Single getMissionDetail(String missionId);

   Single getInvestmentMissionProgress(MissionInvestmentStatus status, int page, int size);

   kotlinx.coroutines.flow.Flow getOnboardingMissionStatus(OnboardingMission mission);
}
