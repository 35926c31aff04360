package api;

import com.evvetra.lender.domain.entity.enums.MissionInvestmentStatus;
import com.evvetra.lender.domain.entity.mission.OnboardingMission;

import Gd.v_2;

import kotlinx.coroutines.flow.b_2;

public interface MissionApi {
   v_2 getMissionList(int page, int size);

   v_2 getMissionDetail(String missionId);

   /**
    * Lists investment mission progress, paged and filtered by status.
    */
   v_2 getInvestmentMissionProgress(MissionInvestmentStatus status, int page, int size);

   /**
    * Returns a Flow for the given mission.
    */
   b_2 getOnboardingMissionStatus(OnboardingMission mission);
}
